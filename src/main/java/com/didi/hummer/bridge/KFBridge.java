/*
 * Makes native bridge calls available to JavaScript in a Hummer script context. The script string
 * defines a JavaScript class KFHummerBridge. Each of its static methods passes its arguments
 * through transArgs and forwards them to invoke with the class name, object id 0 and a native
 * method name. getUserInfo, getSystemInfo, getApolloStringParam and getApollo return the native
 * result, and the other methods return nothing. register adds the native invoker to the context,
 * then evaluates the script, which stores the class on __GLOBAL__.
 */
package com.didi.hummer.bridge;

import com.didi.hummer.context.ScriptContext;
import com.kflower.libdynamic.bridge.KFHummerBridgeInvoker;

public class KFBridge {

    /**
     * All methods are static and pass object id 0, so callers need no JavaScript instance.
     * onOpenWebView is sent under the native name startWebActivity, so the native side receives
     * that name rather than onOpenWebView.
     */
    public static final String script = "var KFHummerBridge = class KFHummerBridge extends Base {\n    constructor(...args) {\n        super('KFHummerBridge', ...args);\n    }\n    static getUserInfo(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        return invoke('KFHummerBridge', 0, 'getUserInfo', ...args);\n    }\n    static getSystemInfo(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        return invoke('KFHummerBridge', 0, 'getSystemInfo', ...args);\n    }\n    static onOpenAddressBook(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('KFHummerBridge', 0, 'onOpenAddressBook', ...args);\n    }\n    static onOpenWebView(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('KFHummerBridge', 0, 'startWebActivity', ...args);\n    }\n    static onToastShow(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('KFHummerBridge', 0, 'onToastShow', ...args);\n    }\n    static onHandleScheme(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('KFHummerBridge', 0, 'onHandleScheme', ...args);\n    }\n    static getApolloStringParam(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        return invoke('KFHummerBridge', 0, 'getApolloStringParam', ...args);\n    }\n    static getApollo(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        return invoke('KFHummerBridge', 0, 'getApollo', ...args);\n    }\n    static onShareMiniProgram(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('KFHummerBridge', 0, 'onShareMiniProgram', ...args);\n    }\n    static onShareMoments(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('KFHummerBridge', 0, 'onShareMoments', ...args);\n    }\n    static onTripShare(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('KFHummerBridge', 0, 'onTripShare', ...args);\n    }\n    static onEventTrack(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('KFHummerBridge', 0, 'onEventTrack', ...args);\n    }\n}\n__GLOBAL__.KFHummerBridge = KFHummerBridge;\n";

    /**
     * Registers the native invoker and evaluates the JS binding class.
     */
    public static void register(ScriptContext context) {
        // The invoker is registered before the script is evaluated, so it is already in place once
        // the class becomes reachable from JavaScript.
        context.registerInvoker(new KFHummerBridgeInvoker() );
        // lib_dynamic.js is the source name given to the evaluated script.
        context.evaluateJavaScript(script, "lib_dynamic.js");
    }
}
