/*
 * Loads the store's license status and union status from the server and shows them as icons on two
 * rows. It also sets where each row opens when tapped. The request runs once from init and again
 * on each later onResume, so the screen refreshes after returning from a screen it opened. Each
 * successful response first hides all nine status icons, then shows at most one icon per row and
 * re-attaches that row's click listener. A non-zero response code or a request error shows a toast
 * and leaves the icons and listeners unchanged.
 */
package com.store.android.biz.ui.activity.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.QualificationModel
import com.store.android.biz.url.HttpUrl

import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class QualificationActivity : BaseActivity(){

    // Skips the reload on the first onResume, since init already loads the status
    var boolean = false;
    override fun init(savedInstanceState: Bundle?) {
        licenseStatus()
    }

    override fun onResume() {
        super.onResume()
        if(boolean)
            licenseStatus()
        // Set only after the check, so the first onResume after init does not reload, and every
        // later resume does.
        boolean=true
    }

    override fun setParams() {
        usePermission = true
        ContentLayoutId = R.layout.activity_qualification
        title = "资质信息"
    }

    fun licenseStatus(){
        var params =App.app?.params_2
        // The response type is BaseEntityModel wrapping QualificationModel, whose licenseStatus
        // and unionStatus pick the icons and tap targets below.
        HttpRequst.getInstall().go(HttpUrl.licenseStatus,params,object : HttpResponse<BaseEntityModel<QualificationModel>>(){
            override fun onResponse(response: BaseEntityModel<QualificationModel>?) {
                super.onResponse(response)
                if (response?.code == 0) {
                    // Every icon is hidden first so a reload after a status change never leaves an
                    // icon from an earlier response visible.
                    findViewById<ImageView>(R.id.certifieding).visibility = View.GONE
                    findViewById<ImageView>(R.id.certified1).visibility = View.GONE
                    findViewById<ImageView>(R.id.not_certified1).visibility = View.GONE
                    findViewById<ImageView>(R.id.under_review1).visibility = View.GONE

                    findViewById<ImageView>(R.id.certified2).visibility = View.GONE
                    findViewById<ImageView>(R.id.not_certified2).visibility = View.GONE
                    findViewById<ImageView>(R.id.under_review).visibility = View.GONE

                    findViewById<ImageView>(R.id.certified3).visibility = View.GONE
                    findViewById<ImageView>(R.id.not_certified3).visibility = View.GONE
                    // Statuses 0 and 2 both open LookQualificAttestationActivity with result_type
                    // 3, while -1 and 1 open QualificAttestationActivity with no extras. Any other
                    // value, or a null data, shows no icon on this row. It also keeps whatever
                    // listener an earlier response attached, if any.
                    when(response.data?.licenseStatus){
                        0->{
                            findViewById<ImageView>(R.id.certifieding).visibility = View.VISIBLE
                            // onClick replaces the row's listener, so repeated loads keep a single
                            // handler per row.
                            findViewById<RelativeLayout>(R.id.account_rl_r).onClick {
                                startActivity<LookQualificAttestationActivity>("result_type"  to 3 )

                            }

                        }
                        2->{
                            findViewById<ImageView>(R.id.certified1).visibility = View.VISIBLE
                            findViewById<RelativeLayout>(R.id.account_rl_r).onClick {
                                startActivity<LookQualificAttestationActivity>("result_type"  to 3 )

                            }

                        }
                        -1,1->{
                            findViewById<ImageView>(R.id.not_certified1).visibility = View.VISIBLE
                            findViewById<RelativeLayout>(R.id.account_rl_r).onClick {
                                startActivity<QualificAttestationActivity>()

                            }

                        }
                    }

                    // Status 0 opens AllianceDetialActivity with no extras, 2 opens it with
                    // result_type 3, and -1 or 1 open StoreInformationActivity. Any other value
                    // shows no icon here.
                    when(response.data?.unionStatus){
                        0->{
                            findViewById<ImageView>(R.id.under_review).visibility = View.VISIBLE
                            findViewById<RelativeLayout>(R.id.invoice_center).onClick {
                                startActivity<AllianceDetialActivity>()
                            }

                        }
                        2->{
                            findViewById<ImageView>(R.id.certified3).visibility = View.VISIBLE
                            findViewById<RelativeLayout>(R.id.invoice_center).onClick {
                                startActivity<AllianceDetialActivity>("result_type" to 3)
                            }

                        }
                        -1,1->{
                            findViewById<ImageView>(R.id.not_certified3).visibility = View.VISIBLE
                            findViewById<RelativeLayout>(R.id.invoice_center).onClick {
                                startActivity<StoreInformationActivity>()
                            }

                        }
                    }

                } else {
                    // The server's message for a non-zero code is shown as is, and the screen
                    // keeps its previous state.
                    toast(response?.message)
                }


            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
               // Only the parse string is shown, and the exception itself is not displayed.
               toast(parse)
            }
        })
    }
}
