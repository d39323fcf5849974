/*
 * Stand-in for the foundation SDK's serializer base: turns a value into the stream of a request
 * body.
 */
package com.didichuxing.foundation.io;

import java.io.IOException;
import java.io.InputStream;

public abstract class Serializer<T> {

    public abstract InputStream serialize(T value) throws IOException;
}
