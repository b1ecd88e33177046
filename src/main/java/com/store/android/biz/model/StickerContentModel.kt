/*
 * Describes a sketch canvas that is sketchWidth by sketchHeight, plus the list of stickers placed
 * on it. Each StickerObject carries its placement (origin, size, scale, angle, center), an image
 * url, text styling, an animation flag and an edit flag. Fields left unset fall back to the
 * defaults given here.
 */
package com.store.android.biz.model

import java.io.Serializable
import java.util.ArrayList

class StickerContentModel : Serializable {

    /**
     * "version":"4.0.6",
     * "sketchWidth":1184,
     * "sketchHeight":
     * 490,
     */
    var version: String? = null
    var sketchWidth: Float? = 0f
    var sketchHeight: Float? = 0f
    var objects: ArrayList<StickerObject>? = null

    class StickerObject : Serializable {
        /**
         *  "type":
         *             "image",
         *             "originX":
         *             "center",
         *             "originY": "center",
         *             "width":
         *             1184,
         *             "height":
         *             514,
         *             "scaleX": 0.15,
         *             "scaleY":
         *             0.15,
         *             "angle": 0,
         *             "fillRule":
         *             "nonzero",
         *             "globalCompositeOperation": "source-over",
         *             "skewX": 0,
         *             "skewY": 0,
         *             "src": "",
         *             "filters":
         *             [],
         *             "crossOrigin": "",
         *             "alignX": "none",
         *             "alignY": "none",
         *             "meetOrSlice": "meet"
         */
        var type: String? = null
        var originX: String? = null
        var originY: String? = null
        var width: Float? = null
        var height: Float? = null
        var scaleX: Float? = 1f
        /**
         * Set once from scaleX when the object is built, so it starts at 1f and does not follow
         * later changes to scaleX.
         */
        var scaleY: Float? = scaleX
        var angle: Float? = 0f
        var fillRule: String? = null
        var url: String? = ""
        var centerX: Float? = -1f
        /**
         * Likewise copied from centerX when the object is built, so both start at -1f.
         */
        var centerY: Float? = centerX

        //文字
        var text: String? = null
        var textColor: String? = "#FFFFFF"
        /**
         * A non-null Int that defaults to 60 when no size is given.
         */
        var fontSize = 60

        //gif is 1
        var animation = 0

        //是否可编辑
        var isEdit = true
    }
}
