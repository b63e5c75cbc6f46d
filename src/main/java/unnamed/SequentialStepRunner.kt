/*
 * Walks the steps in order and sends each step's position to StepProcessor with the same processor
 * and store: ordinal 1 calls process, ordinal 2 calls finish.
 */
package unnamed

public class SequentialStepRunner(
    private val steps: Array<out StepType>,
    private val initialProcessor: StepProcessor,
    private val initialStore: StepStore
) {
    public final suspend fun run() {
        var currentStep = 0

        for (step in steps) {
            // Taking the index before the increment makes the first step index 0 and the third
            // step index 2.
            val stepIndex = currentStep
            currentStep++
            // The first step type needs no work
            when (step.ordinal) {
                1 ->
                    StepProcessor.process(initialProcessor, initialStore, stepIndex)

                2 ->
                    StepProcessor.finish(initialProcessor, initialStore, stepIndex)
            }
        }
    }
}
