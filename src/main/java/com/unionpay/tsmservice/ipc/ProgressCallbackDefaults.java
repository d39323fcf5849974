/*
 * Lets other classes in the package read ProgressCallbackProxy's static defaultImpl field.
 */
package com.unionpay.tsmservice.ipc;

/**
 * binder 不处理调用时 ProgressCallbackProxy 改用的默认实现
 */
final class ProgressCallbackDefaults {

    static ProgressCallback getDefaultImpl() {
        return ProgressCallbackProxy.defaultImpl;
    }
}
