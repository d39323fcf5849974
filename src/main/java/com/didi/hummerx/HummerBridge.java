/*
 * Hands the given fiftyrfvfhxvk_2 context unchanged to fiftyofwzn.fiftyrfvfhxvk, adding no checks.
 */
package com.didi.hummerx;

import com.didi.hummer.context.fiftyrfvfhxvk_2;
import com.didi.hummer.bridge.fiftyofwzn;

public class HummerBridge {
    public static void forwardContext(fiftyrfvfhxvk_2 context) {
        fiftyofwzn.fiftyrfvfhxvk(context);
    }
}
