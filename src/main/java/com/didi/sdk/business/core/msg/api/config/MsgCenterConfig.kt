/*
 * Holds the message center's settings as read-only nullable values, assembled through Builder.
 * Each setter stores one value and returns the same builder for chaining. build() passes the
 * stored values into a new config, with null where a setter was never called.
 */
package com.didi.sdk.business.core.msg.api.config

class MsgCenterConfig(
    val isNewVersion: Boolean?,
    val businessFunction: IBusinessFunction?,
    val msgData: IMsgData?,
    val cardFactory: ICardFactory?,
    val tracker: MsgTracker.ITrackerDelegate?
) {

    class Builder {

        /**
         * All fields start null, so build() works after any subset of setters, and a repeated
         * setter keeps the last value.
         */
        private var mIsNewVersion: Boolean? = null
        private var mMsgData: IMsgData? = null
        private var mBusinessFunction: IBusinessFunction? = null
        private var mCardFactory: ICardFactory? = null
        private var mTracker: MsgTracker.ITrackerDelegate? = null

        fun isNewVersion(isNewVersion: Boolean): Builder {
            mIsNewVersion = isNewVersion
            return this
        }

        fun msgData(msgData: IMsgData): Builder {
            mMsgData = msgData
            return this
        }

        fun businessFunction(businessFunction: IBusinessFunction): Builder {
            mBusinessFunction = businessFunction
            return this
        }

        fun cardFactory(cardFactory: ICardFactory): Builder {
            mCardFactory = cardFactory
            return this
        }

        fun tracker(tracker: MsgTracker.ITrackerDelegate): Builder {
            mTracker = tracker
            return this
        }

        fun build(): MsgCenterConfig {
            return MsgCenterConfig(mIsNewVersion, mBusinessFunction, mMsgData, mCardFactory, mTracker)
        }

    }

    companion object {
        /**
         * Runs block with a fresh Builder as receiver, then returns that builder's build() result.
         */
        inline fun build(block: Builder.() -> Unit) = Builder().run { block();build() }
    }

}
