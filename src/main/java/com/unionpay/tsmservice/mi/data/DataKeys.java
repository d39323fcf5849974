/*
 * Gathers the string keys, fixed string values, integer codes and one charset that this package
 * shares, all as public static final fields with no methods and no mutable state. The string and
 * int fields are compile-time constants, so the compiler copies their values into every class that
 * reads them, and a changed value only reaches those callers after they are recompiled too. Key
 * and value texts are matched exactly and case-sensitively wherever they are compared, so each one
 * must keep every character, underscore and capital letter it has now.
 */
package com.unionpay.tsmservice.mi.data;

import java.nio.charset.Charset;

public class DataKeys
{
    /**
     * The account status values are content strings rather than keys, and String.equals is
     * case-sensitive, so a text such as "AccountNormal" would not equal accountNormalValue.
     */
    public static final String accountAbnormalNeedGuideValue = "accountAbnormalNeedGuide";
    public static final String accountAbnormalOtherReasonValue = "accountAbnormalOtherReason";
    public static final String accountNormalValue = "accountNormal";
    public static final String accountStatusKey = "accountStatus";
    public static final String actionTypeKey = "actionType";
    public static final String activityPackageNameKey = "activityPackageName";
    public static final String activityPathKey = "activityPath";
    public static final String amountKey = "amount";
    public static final String apkDownloadUrlKey = "apkDownloadUrl";
    public static final String apkIconKey = "apkIcon";
    public static final String apkNameKey = "apkName";
    public static final String apkPackageNameKey = "apkPackageName";
    public static final String apkSignKey = "apkSign";
    public static final String appAidKey = "appAid";
    public static final String appIconKey = "appIcon";
    public static final String appNameKey = "appName";
    public static final String appVersionKey = "appVersion";
    public static final String availableKey = "available";
    public static final String callbackFlagKey = "callbackFlag";
    public static final String callbackKey = "callback";
    public static final String cardCapabilityKey = "cardCapability";
    public static final String cardInfoKey = "cardInfo";
    /**
     * The leading underscore belongs to the text of both card list status keys, so
     * "cardListStatus" without it names a different entry.
     */
    public static final String cardListStatusKey = "_cardListStatus";
    public static final String cardListStatusNewKey = "_cardListStatusNew";
    public static final String cardNumberFromVendorKey = "cardNumberFromVendor";
    public static final String cardNumberKey = "cardNumber";
    public static final String cardStatusKey = "cardStatus";
    public static final String cardTypeKey = "cardType";
    public static final String callCenterNumberKey = "callCenterNumber";
    /**
     * code0 and code0Alt hold the same value, as do code1000 and code1000Bis, and codeMinus1 and
     * codeMinus1Alt. Either name in a pair compares equal with ==, but putting both names of a
     * pair as labels in one switch is a compile error for duplicate case labels.
     */
    public static final int code0 = 0;
    public static final int code0Alt = 0;
    public static final int code1 = 1;
    public static final int code2 = 2;
    public static final int code3 = 3;
    public static final int code4 = 4;
    public static final int code5 = 5;
    public static final int code6 = 6;
    public static final int code7 = 7;
    public static final int code8 = 8;
    public static final int code9 = 9;
    public static final int code10 = 10;
    public static final int code11 = 11;
    public static final int code12 = 12;
    public static final int code13 = 13;
    public static final int code14 = 14;
    public static final int code15 = 15;
    public static final int code16 = 16;
    public static final int code17 = 17;
    public static final int code18 = 18;
    public static final int code19 = 19;
    public static final int code111 = 111;
    public static final int code1000 = 1000;
    public static final int code1000Bis = 1000;
    public static final int code1001 = 1001;
    public static final int code1002 = 1002;
    public static final int code1003 = 1003;
    public static final int code1004 = 1004;
    public static final int code2000 = 2000;
    public static final int code2001 = 2001;
    public static final int code2002 = 2002;
    public static final int code245 = 245;
    /**
     * The negative codes are separate constants from -1 to -8, so an == test picks out exactly one
     * of them, while a test such as "< 0" would treat all eight alike.
     */
    public static final int codeMinus1 = -1;
    public static final int codeMinus1Alt = -1;
    public static final int codeMinus2 = -2;
    public static final int codeMinus3 = -3;
    public static final int codeMinus4 = -4;
    public static final int codeMinus5 = -5;
    public static final int codeMinus6 = -6;
    public static final int codeMinus7 = -7;
    public static final int codeMinus8 = -8;
    public static final String colKey = "col";
    public static final String confirmBtnHeightKey = "confirmBtnHeight";
    public static final String confirmBtnOutPaddingRightKey = "confirmBtnOutPaddingRight";
    public static final String confirmBtnWidthKey = "confirmBtnWidth";
    public static final String contentKey = "content";
    /**
     * creditValue and debitValue are upper case, and String.equals is case-sensitive, so
     * "credit".equals(creditValue) is false.
     */
    public static final String creditValue = "CREDIT";
    public static final String currencyCodeKey = "currencyCode";
    public static final String debitValue = "DEBIT";
    public static final String delBgBitmapKey = "delBgBitmap";
    public static final String delBgColorKey = "delBgColor";
    public static final String delBgNinePatchKey = "delBgNinePatch";
    public static final String delForeBitmapKey = "delForeBitmap";
    public static final String delLabel = "Del";
    public static final String deviceTypeKey = "deviceType";
    public static final String disabledValue = "disabled";
    public static final String discountAmountKey = "discountAmount";
    /**
     * discountValueKey and relValueKey use underscores in their text where their field names use
     * camel case, so a key written out from the field name would miss; use the constant itself.
     */
    public static final String discountValueKey = "discount_value";
    public static final String doneBgBitmapKey = "doneBgBitmap";
    public static final String doneBgColorKey = "doneBgColor";
    public static final String doneBgNinePatchKey = "doneBgNinePatch";
    public static final String doneForeBitmapKey = "doneForeBitmap";
    public static final String doneRightKey = "doneRight";
    public static final String dpanKey = "dpan";
    public static final String emailKey = "email";
    public static final String enableDismissOnConfirmClickKey = "enableDismissOnConfirmClick";
    public static final String enableDismissOnOutsideTouchKey = "enableDismissOnOutsideTouch";
    public static final String enableLightStatusBarKey = "enableLightStatusBar";
    /**
     * The text of enableOkBtnKey spells OK in capitals ("enableOKBtn") although the field name
     * does not, so a lookup typed from the field name would not match.
     */
    public static final String enableOkBtnKey = "enableOKBtn";
    public static final String enabledValue = "enabled";
    public static final String encryptDataKey = "encryptData";
    public static final String errorCodeKey = "errorCode";
    public static final String errorDescKey = "errorDesc";
    public static final String expirationDateKey = "expirationDate";
    public static final String extraInfoKey = "extraInfo";
    public static final int fortySevenValue = 47;
    public static final int fourIndex = 4;
    public static final String fpanKey = "fpan";
    public static final String getCardInfoChannelsKey = "getCardInfoChannels";
    public static final String guideTypeKey = "guideType";
    public static final String guideTypeNoneValue = "guideTypeNone";
    public static final String guideTypeUnionPayValue = "guideTypeUnionPay";
    public static final String guideTypeVendorPayValue = "guideTypeVendorPay";
    public static final String heightKey = "height";
    public static final String hostHashKey = "hostHash";
    public static final String hostPackageNameKey = "hostPackageName";
    public static final String iccDataKey = "iccData";
    public static final String infoKey = "info";
    public static final String innerInterfaceFlagKey = "innerInterfaceFlag";
    public static final String innerPaddingBottomKey = "innerPaddingBottom";
    public static final String innerPaddingLeftKey = "innerPaddingLeft";
    public static final String innerPaddingRightKey = "innerPaddingRight";
    /**
     * The text of innerPaddingTopKey is "innerPaadingTop", which differs from the field name and
     * from the other three inner padding keys. Lookups match this exact text, so writing
     * "innerPaddingTop" instead would address a different entry.
     */
    public static final String innerPaddingTopKey = "innerPaadingTop";
    /**
     * interfaceIdAltKey and interfaceIdKey hold the same text, as do the two merchant id keys, the
     * two phone number keys and the two result keys, so either name of a pair reads and writes the
     * same entry.
     */
    public static final String interfaceIdAltKey = "interfaceId";
    public static final String interfaceIdKey = "interfaceId";
    public static final String isAudioKey = "isAudio";
    public static final String isDefaultPositionKey = "isDefaultPosition";
    public static final String isQrCardKey = "isQRCard";
    public static final String isStartInForegroundKey = "isStartInForeground";
    public static final String isVibrateKey = "isVibrate";
    public static final String issuerIdKey = "issuerId";
    public static final String issuerNameKey = "issuerName";
    /**
     * jarSuffix includes the leading dot: "plugin" + jarSuffix gives "plugin.jar", and
     * "myjar".endsWith(jarSuffix) is false because the dot is required.
     */
    public static final String jarSuffix = ".jar";
    public static final String jarVersionCodeKey = "jarVersionCode";
    public static final String keyboardBgBitmapKey = "keyboardBgBitmap";
    public static final String keyboardBgColorKey = "keyboardBgColor";
    public static final String keyboardBgNinePatchKey = "keyboardBgNinePatch";
    /**
     * keyboardKey also starts with an underscore, which is part of the key text.
     */
    public static final String keyboardKey = "_keyboard";
    public static final String labelKey = "label";
    public static final String lastDigitsKey = "lastDigits";
    public static final String loggedInValue = "loggedIn";
    public static final String loginStatusKey = "loginStatus";
    public static final String macKey = "mac";
    public static final String macKeyIndexKey = "macKeyIndex";
    public static final String manufacturerName = "Xiaomi";
    public static final String merchantIdAltKey = "merchantId";
    public static final String merchantIdKey = "merchantId";
    public static final String merchantNameKey = "merchantName";
    public static final String messageDateKey = "messageDate";
    public static final String messageIdKey = "messageId";
    public static final String messagePriorityKey = "messagePriority";
    /**
     * minusOneValue equals codeMinus1 and codeMinus1Alt, so all three compare equal with ==.
     */
    public static final int minusOneValue = -1;
    public static final String mpanIdKey = "mpanId";
    public static final String mpanKey = "mpan";
    public static final String mpanStatusKey = "mpanStatus";
    public static final String nfcStatusKey = "nfcStatus";
    /**
     * These three NFC values share leading text: "nfcWithoutSE".startsWith(nfcWithSeValue) is
     * false, but both it and nfcWithSeValue start with "nfcWith", so only a full equals tells them
     * apart reliably.
     */
    public static final String nfcWithSeValue = "nfcWithSE";
    public static final String nfcWithoutSeValue = "nfcWithoutSE";
    public static final String noNfcValue = "noNfc";
    public static final String notLoggedInValue = "notLoggedIn";
    public static final String numBgBitmapKey = "numBgBitmap";
    public static final String numBgColorKey = "numBgColor";
    public static final String numBgNinePatchKey = "numBgNinePatch";
    public static final String numForeBitmapsKey = "numForeBitmaps";
    public static final String numSizeKey = "numSize";
    public static final String numberKeyColorKey = "numberKeyColor";
    public static final String okLabel = "OK";
    public static final String opStatusKey = "opStatus";
    /**
     * The int constants from oneCode to oneValue all hold 1, while oneStringA and oneStringB hold
     * the text "1". A String never equals an Integer, so "1".equals(Integer.valueOf(1)) is false
     * and the two forms cannot stand in for each other.
     */
    public static final int oneCode = 1;
    public static final int oneFlag = 1;
    public static final int oneIndex = 1;
    public static final int oneState = 1;
    public static final int oneStateBis = 1;
    public static final int oneValue = 1;
    public static final String oneStringA = "1";
    public static final String oneStringB = "1";
    public static final String orderAmountKey = "orderAmount";
    public static final String orderNoKey = "orderNo";
    public static final String orderNumberKey = "orderNumber";
    public static final String otpExpirationDateKey = "otpExpirationDate";
    public static final String outPaddingBottomKey = "outPaddingBottom";
    public static final String outPaddingLeftKey = "outPaddingLeft";
    public static final String outPaddingRightKey = "outPaddingRight";
    public static final String outPaddingTopKey = "outPaddingTop";
    public static final String packageNameKey = "packageName";
    public static final String paramsKey = "params";
    public static final String passwordForPayStatusKey = "passwordForPayStatus";
    /**
     * The prefix ends in an underscore and has a capital B, so appended text follows the
     * underscore directly: "passwordKeyBoard_" + "a" gives "passwordKeyBoard_a".
     */
    public static final String passwordKeyBoardPrefix = "passwordKeyBoard_";
    public static final String payAmountKey = "payAmount";
    /**
     * The text of payWithNfcStatusKey spells NFC in capitals ("payWithNFCStatus"), unlike the
     * field name.
     */
    public static final String payWithNfcStatusKey = "payWithNFCStatus";
    public static final String phoneNumberAltKey = "phoneNumber";
    public static final String phoneNumberKey = "phoneNumber";
    public static final String progressCallbackFlagKey = "progressCallbackFlag";
    public static final String promotionIdKey = "promotionId";
    public static final String queryIdKey = "queryId";
    public static final String quotaKey = "quota";
    public static final String relValueKey = "rel_value";
    public static final String resultAltKey = "result";
    public static final String resultKey = "result";
    public static final String rootFlagKey = "rootFlag";
    public static final String rowKey = "row";
    public static final String rsaEncryptSeIdKey = "rsaEncryptSeId";
    public static final String sceneKey = "scene";
    public static final String secretKeyName = "secretKey";
    public static final String secureHeightKey = "secureHeight";
    public static final String secureWidthKey = "secureWidth";
    public static final String seIdKey = "seId";
    public static final String sessionIdKey = "sessionId";
    public static final String sessionKeyName = "sessionKey";
    public static final String setupCompleteValue = "setupComplete";
    /**
     * The text of setupIncompleteValue is "setupInComplete" with a capital C, so equals against
     * "setupIncomplete" is false.
     */
    public static final String setupIncompleteValue = "setupInComplete";
    public static final String signKeyIndexKey = "signKeyIndex";
    public static final String signatureKey = "signature";
    public static final String signedDataKey = "signedData";
    public static final String simNo2Key = "simNo2";
    public static final String simNoKey = "simNo";
    public static final String simNumKey = "simNum";
    public static final int sixValue = 6;
    public static final String sm2EncryptSeIdKey = "sm2EncryptSeId";
    public static final String srcPackageNameKey = "srcPackageName";
    public static final String startActivityAction = "startActivity";
    public static final String startActivityFlagKey = "startActivityFlag";
    public static final String startXKey = "startX";
    public static final String startYKey = "startY";
    /**
     * The status values are two-character strings with a leading zero. Integer.parseInt("01")
     * gives 1, but "01".equals("1") is false, so they must be compared as text of the same width.
     * statusOnValueAlt holds the same text as statusOnValue.
     */
    public static final String statusOffValue = "00";
    public static final String statusOnValue = "01";
    public static final String statusOnValueAlt = "01";
    public static final String supportCardAttrKey = "supportCardAttr";
    public static final String tagKey = "tag";
    public static final int threeCode = 3;
    public static final int threeIndex = 3;
    public static final int threeValue = 3;
    public static final int threeValueBis = 3;
    public static final int tenValue = 10;
    public static final String titleBgBitmapKey = "titleBgBitmap";
    public static final String titleBgColorKey = "titleBgColor";
    public static final String titleBgNinePatchKey = "titleBgNinePatch";
    public static final String titleColorKey = "titleColor";
    public static final String titleDrawablePaddingKey = "titleDrawablePadding";
    public static final String titleDropBitmapKey = "titleDropBitmap";
    public static final String titleFontKey = "titleFont";
    public static final String titleHeightKey = "titleHeight";
    public static final String titleIconBitmapKey = "titleIconBitmap";
    public static final String titleKey = "title";
    public static final String titleSizeKey = "titleSize";
    public static final String tokenIdKey = "tokenId";
    public static final String tokenKey = "token";
    public static final String transDateKey = "transDate";
    public static final String transIdKey = "transId";
    public static final String transTypeKey = "transType";
    public static final String tsmClientPackageName = "com.miui.tsmclient";
    public static final int twelveValue = 12;
    public static final int twentyValue = 20;
    public static final int twoCode = 2;
    public static final int twoIndex = 2;
    public static final int twoState = 2;
    public static final int twoStateBis = 2;
    public static final int twoValue = 2;
    public static final String unsupportedDescKey = "unsupportedDesc";
    /**
     * The text of userIdCardKey spells ID in capitals ("userIDCard"), unlike the field name.
     */
    public static final String userIdCardKey = "userIDCard";
    public static final String userNameKey = "userName";
    public static final String userRealNameKey = "userRealName";
    public static final int value1000 = 1000;
    public static final int value1001 = 1001;
    public static final String valueKey = "value";
    /**
     * Each version string has three dot-separated parts of exactly two digits. With that fixed
     * width, String.compareTo orders them the same way as the numbers:
     * "01.00.19".compareTo("01.00.31") is negative, matching 19 < 31. A part without its padding,
     * such as "01.00.9", would sort after "01.00.31" because '9' > '3'.
     */
    public static final String versionCodeA = "01.00.02";
    public static final String versionCodeB = "01.00.19";
    public static final String versionCodeC = "01.00.31";
    public static final String versionCodeD = "01.00.38";
    public static final String versionCodeE = "01.00.40";
    public static final String verifyMethodKey = "verifyMethod";
    public static final String verifyMsgKey = "verifyMsg";
    public static final String verifyStatusKey = "verifyStatus";
    public static final String vendorPayAliasTypeKey = "vendorPayAliasType";
    public static final String vendorPayNameKey = "vendorPayName";
    public static final String vendorPayStatusForBankAppKey = "vendorPayStatusForBankApp";
    public static final String vendorPayStatusKey = "vendorPayStatus";
    public static final String walletPhoneNoKey = "walletPhoneNo";
    public static final String websiteKey = "website";
    public static final String widthKey = "width";
    public static final String windowSizeKey = "windowSize";
    /**
     * The int zero constants all hold 0, while zeroStringA and zeroStringB hold the text "0", so
     * the same int-versus-String rule as for the one constants applies.
     */
    public static final int zeroCode = 0;
    public static final int zeroIndex = 0;
    public static final int zeroState = 0;
    public static final int zeroValue = 0;
    public static final String zeroStringA = "0";
    public static final String zeroStringB = "0";
    public static final String zerosValue = "0000000000000000000000";
    /**
     * Unlike the fields above, this is not a compile-time constant. It is set once during class
     * initialisation, and reading it makes DataKeys initialise. Charset name lookup ignores case,
     * and every Java platform must support UTF-8, so this call does not throw.
     */
    public static final Charset utf8Charset = Charset.forName("utf-8");

    /**
     * The private constructor stops code outside this class from creating instances, since all
     * members are static.
     */
    private DataKeys()
    {
    }
}
