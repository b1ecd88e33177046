/*
 * Two lists: showList of DisplayBean items and tags of core IndustryModel entries.
 */
package com.store.android.biz.model

import core.library.com.model.IndustryModel

class DisplayHome {
    var showList: List<DisplayBean>? = null
    var tags: List<IndustryModel>? = null
}
