/*
 * Holds one shared ObjectSingleton, created when the class loads and returned by getInstance.
 */
package app.singleton;

import app.factory.Factories;

public final class ObjectSingletonHolder {
    public static final Factories.Factory<Object> instance = new ObjectSingleton();

    public static final Factories.Factory<Object> getInstance() {
        return instance;
    }
}
