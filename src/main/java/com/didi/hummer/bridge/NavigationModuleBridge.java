/*
 * Makes a navigation module available to JavaScript in a Hummer script context. The script defines
 * the class CAHummerNavigationModule, whose constructor runs the Base constructor with the class
 * name and any given arguments. Its methods are instance methods. Each one converts its arguments
 * with transArgs and forwards them to invoke with this.objID and a native method name. None of
 * them returns the invoke result. register adds the invoker first, then evaluates the script,
 * which places the class on __GLOBAL__.
 */
package com.didi.hummer.bridge;

import com.didi.casper.hummermodule.bridge.NavigationModuleInvoker;
import com.didi.hummer.context.ScriptContext;

public class NavigationModuleBridge {

    /**
     * Every method reads this.objID, so it must be called on an instance built with new, not on
     * the class itself. The call then goes to the native object tied to that instance.
     */
    public static final String script = "var CAHummerNavigationModule = class CAHummerNavigationModule extends Base {\n    constructor(...args) {\n        super('CAHummerNavigationModule', ...args);\n    }\n    push(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'push', ...args);\n    }\n    pop(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'pop', ...args);\n    }\n    popToRoot(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'popToRoot', ...args);\n    }\n    setResultData(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'setResultData', ...args);\n    }\n    setTitle(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'setTitle', ...args);\n    }\n    setNavigationBarHidden(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'setNavigationBarHidden', ...args);\n    }\n    setSeparatorSingleLineHidden(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'setSeparatorSingleLineHidden', ...args);\n    }\n    setNavigationBarBackgroundColor(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'setNavigationBarBackgroundColor', ...args);\n    }\n    setBackButton(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'setBackButton', ...args);\n    }\n    fetchRootPageInfo(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'fetchRootPageInfo', ...args);\n    }\n    setStatusBarStyle(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'setStatusBarStyle', ...args);\n    }\n}\n__GLOBAL__.CAHummerNavigationModule = CAHummerNavigationModule;\n";

    /**
     * Registers the native invoker and evaluates the JS binding class.
     */
    public static void register(ScriptContext context) {

        // The invoker is added before evaluation, so it is already registered when the class
        // becomes reachable from JavaScript.
        context.registerInvoker(new NavigationModuleInvoker());
        // HummerModule.js is the source name given to the evaluated script.
        context.evaluateJavaScript(script, "HummerModule.js");
    }
}
