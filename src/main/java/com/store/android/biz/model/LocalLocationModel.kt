/*
 * Holds a city name with latitude and longitude, each nullable and null by default.
 */
package com.store.android.biz.model

import java.io.Serializable

class LocalLocationModel:Serializable {
    var city:String?=null
    var lat:Double?=null
    var lon:Double?=null
}
