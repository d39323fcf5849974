package com.didi.sdk.business.core.msg.api.config

/**
 * 业务方提供的消息数据
 */
interface IMsgData
