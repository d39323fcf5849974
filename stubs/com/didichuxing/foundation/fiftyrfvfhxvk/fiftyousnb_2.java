/*
 * Stand-in for the foundation SDK's serializer base: turns a value into the stream of a request
 * body.
 */
package com.didichuxing.foundation.fiftyrfvfhxvk;

import java.io.IOException;
import java.io.InputStream;

public abstract class fiftyousnb_2<T> {

    public abstract InputStream serialize(T value) throws IOException;
}
