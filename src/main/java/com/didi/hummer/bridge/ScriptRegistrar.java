/*
 * Exposes a set of native modules to a script context and then runs a block of JavaScript that
 * wraps each exposed name in a class. registerModules passes fourteen freshly created module
 * instances to the given ScriptContext one at a time. Once all are registered, it evaluates
 * SCRIPT_SOURCE under the file name "hummerx.js". The script's classes do no work of their own:
 * each method or setter hands a class name, an object id and a method name to invoke, so the real
 * behaviour lives behind invoke, outside the script. The context passed in is the only state the
 * Java side and the script share.
 */
package com.didi.hummer.bridge;

import com.didi.hummer.context.ScriptContext;
import com.didi.hummerx.comp.CoreModuleEight;
import com.didi.hummerx.comp.CoreModuleFive;
import com.didi.hummerx.comp.CoreModuleFour;
import com.didi.hummerx.comp.CoreModuleNine;
import com.didi.hummerx.comp.CoreModuleOne;
import com.didi.hummerx.comp.CoreModuleSeven;
import com.didi.hummerx.comp.CoreModuleSix;
import com.didi.hummerx.comp.CoreModuleTen;
import com.didi.hummerx.comp.CoreModuleThirteen;
import com.didi.hummerx.comp.CoreModuleThree;
import com.didi.hummerx.comp.CoreModuleTwelve;
import com.didi.hummerx.comp.CoreModuleEleven;
import com.didi.hummerx.comp.CoreModuleTwo;
import com.didi.hummerx.comp.ScriptModule;

/**
 * Holds no instance state. Its one static method and the SCRIPT_SOURCE constant are used together
 * against whatever context the caller supplies. Calling registerModules twice on one context calls
 * register on new instances again and re-evaluates the script, whose var declarations and
 * __GLOBAL__ assignments then replace the earlier ones.
 */
public class ScriptRegistrar {
    /**
     * 注册组件，并执行组件对应的JS绑定代码
     */
    public static void registerModules(ScriptContext context) {
        // Registration runs strictly in source order: the first two core modules, then
        // ScriptModule, then the other eleven. Nothing here catches exceptions, so if any register
        // call throws, the later registrations are skipped and the script is never evaluated.
        context.register(new CoreModuleOne());
        // Every module is created with new on each call, so two contexts passed to this method
        // never receive the same module instance.
        context.register(new CoreModuleTwo());

        // ScriptModule is registered third, between the second and third core modules rather than
        // after all of them; moving it changes what the context already holds when each later
        // register call runs.
        context.register(new ScriptModule());

        // The remaining core modules follow in numeric order, three through thirteen, regardless
        // of the order of the imports above.
        context.register(new CoreModuleThree());
        context.register(new CoreModuleFour());
        context.register(new CoreModuleFive());
        context.register(new CoreModuleSix());
        context.register(new CoreModuleSeven());
        context.register(new CoreModuleEight());
        context.register(new CoreModuleNine());
        context.register(new CoreModuleTen());
        context.register(new CoreModuleEleven());
        context.register(new CoreModuleTwelve());
        // This is the last registration, and the script is evaluated right after it, so the
        // JavaScript runs only once all fourteen register calls have returned. The script uses
        // Base, transArgs, transSingleArg, invoke and __GLOBAL__ without defining them. Base and
        // __GLOBAL__ are needed at evaluation time, since "extends Base" and the __GLOBAL__
        // assignments fail at once if either is missing. The other three are looked up only when a
        // wrapper method is later called.
        context.register(new CoreModuleThirteen());

        // JS绑定代码以hummerx.js为文件名执行
        context.evaluateScript(SCRIPT_SOURCE, "hummerx.js");
    }

    /**
     * Defines fourteen JavaScript classes; each extends Base, passes its own name as the first
     * constructor argument and is then stored on __GLOBAL__ under that name. Instance methods call
     * invoke(name, this.objID, method, ...transArgs(args)), while static methods pass 0 in place
     * of objID. Setters keep the raw value in a field so the getter returns it unconverted, and
     * only the transSingleArg result is sent as setX. For example, setting
     * WheelView.selectedPosition to 3 stores 3 in _selectedPosition and invokes
     * setSelectedPosition with the converted 3. Only getDiskCacheSize and two static methods of
     * another class return invoke's result. PhotoViewer.setClickListener forwards as
     * setClickEvent.
     */
    public static final String SCRIPT_SOURCE = "var ImagePicker = class ImagePicker extends Base {\n    constructor(...args) {\n        super('ImagePicker', ...args);\n    }\n    set maxSize(arg) {\n        this._maxSize = arg;\n        arg = transSingleArg(arg);\n        invoke('ImagePicker', this.objID, 'setMaxSize', arg);\n    }\n    get maxSize() {\n        return this._maxSize;\n    }\n    pickImage(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('ImagePicker', this.objID, 'pickImage', ...args);\n    }\n    takePhoto(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('ImagePicker', this.objID, 'takePhoto', ...args);\n    }\n}\n__GLOBAL__.ImagePicker = ImagePicker;\nvar Phone = class Phone extends Base {\n    constructor(...args) {\n        super('Phone', ...args);\n    }\n    call(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('Phone', this.objID, 'call', ...args);\n    }\n}\n__GLOBAL__.Phone = Phone;\nvar Cache = class Cache extends Base {\n    constructor(...args) {\n        super('Cache', ...args);\n    }\n    static getDiskCacheSize(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        return invoke('Cache', 0, 'getDiskCacheSize', ...args);\n    }\n    static cleanDiskCache(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('Cache', 0, 'cleanDiskCache', ...args);\n    }\n}\n__GLOBAL__.Cache = Cache;\nvar UniPay = class UniPay extends Base {\n    constructor(...args) {\n        super('UniPay', ...args);\n    }\n    openUniPay(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('UniPay', this.objID, 'openUniPay', ...args);\n    }\n    openUniPrepay(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('UniPay', this.objID, 'openUniPrepay', ...args);\n    }\n    closePay(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('UniPay', this.objID, 'closePay', ...args);\n    }\n    closePrePay(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('UniPay', this.objID, 'closePrePay', ...args);\n    }\n}\n__GLOBAL__.UniPay = UniPay;\nvar KopHttpClient = class KopHttpClient extends Base {\n    constructor(...args) {\n        super('KopHttpClient', ...args);\n    }\n    static post(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('KopHttpClient', 0, 'post', ...args);\n    }\n    static download(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('KopHttpClient', 0, 'download', ...args);\n    }\n    static upload(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('KopHttpClient', 0, 'upload', ...args);\n    }\n}\n__GLOBAL__.KopHttpClient = KopHttpClient;\nvar WheelView = class WheelView extends Base {\n    constructor(...args) {\n        super('WheelView', ...args);\n    }\n    set data(arg) {\n        this._data = arg;\n        arg = transSingleArg(arg);\n        invoke('WheelView', this.objID, 'setData', arg);\n    }\n    get data() {\n        return this._data;\n    }\n    set selectedPosition(arg) {\n        this._selectedPosition = arg;\n        arg = transSingleArg(arg);\n        invoke('WheelView', this.objID, 'setSelectedPosition', arg);\n    }\n    get selectedPosition() {\n        return this._selectedPosition;\n    }\n    setOnItemSelectedListener(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('WheelView', this.objID, 'setOnItemSelectedListener', ...args);\n    }\n}\n__GLOBAL__.WheelView = WheelView;\nvar Logger = class Logger extends Base {\n    constructor(...args) {\n        super('Logger', ...args);\n    }\n    static log(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('Logger', 0, 'log', ...args);\n    }\n}\n__GLOBAL__.Logger = Logger;\nvar PhotoViewer = class PhotoViewer extends Base {\n    constructor(...args) {\n        super('PhotoViewer', ...args);\n    }\n    set src(arg) {\n        this._src = arg;\n        arg = transSingleArg(arg);\n        invoke('PhotoViewer', this.objID, 'setSrc', arg);\n    }\n    get src() {\n        return this._src;\n    }\n    show(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('PhotoViewer', this.objID, 'show', ...args);\n    }\n    hide(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('PhotoViewer', this.objID, 'hide', ...args);\n    }\n    setClickListener(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('PhotoViewer', this.objID, 'setClickEvent', ...args);\n    }\n}\n__GLOBAL__.PhotoViewer = PhotoViewer;\nvar Banner = class Banner extends Base {\n    constructor(...args) {\n        super('Banner', ...args);\n    }\n    set data(arg) {\n        this._data = arg;\n        arg = transSingleArg(arg);\n        invoke('Banner', this.objID, 'setData', arg);\n    }\n    get data() {\n        return this._data;\n    }\n    setCurrentItem(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('Banner', this.objID, 'setCurrentItem', ...args);\n    }\n    onPageChange(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('Banner', this.objID, 'onPageChange', ...args);\n    }\n    onPageScroll(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('Banner', this.objID, 'onPageScroll', ...args);\n    }\n    onPageScrollStateChange(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('Banner', this.objID, 'onPageScrollStateChange', ...args);\n    }\n    onItemClick(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('Banner', this.objID, 'onItemClick', ...args);\n    }\n    onItemView(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('Banner', this.objID, 'onItemView', ...args);\n    }\n}\n__GLOBAL__.Banner = Banner;\nvar BottomSheetDialog = class BottomSheetDialog extends Base {\n    constructor(...args) {\n        super('BottomSheetDialog', ...args);\n    }\n    set contentView(arg) {\n        this._contentView = arg;\n        arg = transSingleArg(arg);\n        invoke('BottomSheetDialog', this.objID, 'setContentView', arg);\n    }\n    get contentView() {\n        return this._contentView;\n    }\n    setContentHeight(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('BottomSheetDialog', this.objID, 'setContentHeight', ...args);\n    }\n    show(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('BottomSheetDialog', this.objID, 'show', ...args);\n    }\n    dismiss(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('BottomSheetDialog', this.objID, 'dismiss', ...args);\n    }\n}\n__GLOBAL__.BottomSheetDialog = BottomSheetDialog;\nvar Omega = class Omega extends Base {\n    constructor(...args) {\n        super('Omega', ...args);\n    }\n    static trackEvent(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('Omega', 0, 'trackEvent', ...args);\n    }\n    static trackError(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('Omega', 0, 'trackError', ...args);\n    }\n}\n__GLOBAL__.Omega = Omega;\nvar Apollo = class Apollo extends Base {\n    constructor(...args) {\n        super('Apollo', ...args);\n    }\n    static isApolloAllowed(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        return invoke('Apollo', 0, 'isApolloAllowed', ...args);\n    }\n    static readApolloParam(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        return invoke('Apollo', 0, 'readApolloParam', ...args);\n    }\n}\n__GLOBAL__.Apollo = Apollo;\nvar Cleaner = class Cleaner extends Base {\n    constructor(...args) {\n        super('Cleaner', ...args);\n    }\n    static cleanAllAppData(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('Cleaner', 0, 'cleanAllAppData', ...args);\n    }\n}\n__GLOBAL__.Cleaner = Cleaner;\nvar HttpClient = class HttpClient extends Base {\n    constructor(...args) {\n        super('HttpClient', ...args);\n    }\n    static get(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('HttpClient', 0, 'get', ...args);\n    }\n    static post(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('HttpClient', 0, 'post', ...args);\n    }\n    static download(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('HttpClient', 0, 'download', ...args);\n    }\n    static upload(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('HttpClient', 0, 'upload', ...args);\n    }\n}\n__GLOBAL__.HttpClient = HttpClient;\n";
}
