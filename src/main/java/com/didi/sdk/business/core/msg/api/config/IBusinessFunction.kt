package com.didi.sdk.business.core.msg.api.config

/**
 * 业务方提供的功能
 */
interface IBusinessFunction
