/*
 * The static initializer builds one instance as soon as the class loads.
 */
package unnamed;

public final class Bootstrap extends SingletonBase {

    static {
        new Bootstrap();
    }
}
