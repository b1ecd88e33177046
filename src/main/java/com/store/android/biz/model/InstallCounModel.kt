/*
 * Holds install counts as non-null Ints that start at 0, so unset counts read as zero rather than
 * null.
 */
package com.store.android.biz.model

import java.io.Serializable

class InstallCounModel : Serializable {

        /**
         * allCount : 2
         * waitCount : 0
         * failCount : 0
         */
        var allCount : Int =0
        var waitCount : Int =0
        var failCount : Int =0

}
