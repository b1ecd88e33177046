/*
 * Aliases add no behaviour. For example, TypeModelChildChooseAdapter and TypeModelChildAdapter
 * both name ShebeiChildAdapter and accept the same instances.
 */
package com.store.android.biz.ui.fragment.plan

// ShebeiChooseFragment 与 ShebeiChildAdapter 使用的名字, 指向本包已有的同一批类
typealias AreaChooseAdapter = AreaAdapter
typealias CityChooseAdapter = CityAdapter
typealias DeviceChooseAdapter = DeviceAdapter
typealias TypeModelChildChooseAdapter = ShebeiChildAdapter
typealias TypeModelChildAdapter = ShebeiChildAdapter
typealias TypeModelParentChooseAdapter = ShebeiParentAdapter
typealias ChildItemClick = TypeModelChildClick
