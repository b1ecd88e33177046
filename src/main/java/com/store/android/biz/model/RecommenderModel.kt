/*
 * Lets RecommenderModel name the class nested in PlanModelListBean.PlanModel, so both names are
 * one type.
 */
package com.store.android.biz.model

typealias RecommenderModel = PlanModelListBean.PlanModel.RecommenderModel
