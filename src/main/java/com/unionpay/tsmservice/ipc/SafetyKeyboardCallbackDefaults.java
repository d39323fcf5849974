/*
 * Lets other classes in the package read SafetyKeyboardCallbackProxy's static defaultImpl field.
 */
package com.unionpay.tsmservice.ipc;

/**
 * binder 不处理调用时 SafetyKeyboardCallbackProxy 改用的默认实现
 */
final class SafetyKeyboardCallbackDefaults {

    static SafetyKeyboardCallback getDefaultImpl() {
        return SafetyKeyboardCallbackProxy.defaultImpl;
    }
}
