/*
 * Encodes a crash report by adding five of its fields to an encoder context, each under a
 * ReportField created by name.
 */
package unnamed;

import java.io.IOException;

public final class CrashReportEncoder implements ReportEncoder {
  /**
   * The encoder holds no instance state, so this one shared instance can serve every call.
   */
  public static final CrashReportEncoder INSTANCE = new CrashReportEncoder();

  public static final ReportField THREADS_DESCRIPTOR = ReportField.named("threads");

  public static final ReportField EXCEPTION_DESCRIPTOR = ReportField.named("exception");

  public static final ReportField APP_EXIT_INFO_DESCRIPTOR = ReportField.named("appExitInfo");

  public static final ReportField SIGNAL_DESCRIPTOR = ReportField.named("signal");

  public static final ReportField BINARIES_DESCRIPTOR = ReportField.named("binaries");

  @Override
  public final void encode(Object report, Object objectEncoderContext) throws IOException {
    // Both arguments arrive as Object and are cast here; a report that is not an
    // ExecutionReportImpl, or a context that is not an EncoderContext, throws ClassCastException
    // before any field is added.
    ExecutionReport crashReport = (ExecutionReport) report;
    EncoderContext encoderContext = (EncoderContext) objectEncoderContext;
    encoderContext.add(THREADS_DESCRIPTOR, ((ExecutionReportImpl) crashReport).threads);
    ExecutionReportImpl reportImpl = (ExecutionReportImpl) crashReport;
    encoderContext.add(EXCEPTION_DESCRIPTOR, reportImpl.exception);
    encoderContext.add(APP_EXIT_INFO_DESCRIPTOR, reportImpl.appExitInfo);
    encoderContext.add(SIGNAL_DESCRIPTOR, reportImpl.signal);
    encoderContext.add(BINARIES_DESCRIPTOR, reportImpl.binaries);
  }
}
