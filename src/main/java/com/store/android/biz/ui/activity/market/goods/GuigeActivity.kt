/*
 * Shows a form that adds or edits one goods model with a name, a price and a stock count, and
 * returns the model to the caller. setParams chooses the mode: a model in the extras means edit,
 * and no model means add. bindData then fills the fields from that model. On confirm, the inputs
 * are validated, and a model is created if none exists. It is then filled in and sent back along
 * with the pos and isAdd values that were received or derived.
 */
package com.store.android.biz.ui.activity.market.goods

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.store.android.biz.R
import com.store.android.biz.model.GuigeModel
import core.library.com.base.BaseActivity
import kotlinx.android.synthetic.main.activity_guige.*
import org.jetbrains.anko.onClick
import java.io.Serializable

class GuigeActivity : BaseActivity() {
    var guigeModel: GuigeModel? = null
    /**
     * Defaults to 0 when the caller sends no position; it is returned as is.
     */
    var pos: Int = 0
    var isAdd: Boolean = true

    companion object {
        const  val BUNDLE_GUIGE = "guige"
        const  val BUNDLE_POS = "pos"
        const  val BUNDLE_IS_ADD = "is_add"
    }

    override fun init(savedInstanceState: Bundle?) {
        setTitle("添加型号")
        btn_add.text = if (isAdd) "确定添加" else "确定修改"
        bindData()
        btn_add.onClick {
            if(customer_lable_1.text.isNullOrEmpty()){
                toast("商品型号不能为空")
                return@onClick
            }
            if(customer_lable_2.text.isNullOrEmpty()){
                toast("商品价格不能为空")
                return@onClick
            }
            if(customer_lable_3.text.isNullOrEmpty()){
                toast("商品库存不能为空")
                return@onClick
            }

            val price = customer_lable_2.text.toString().toDoubleOrNull()
            // "0.005" and "abc" are rejected here, while "0.01" passes.
            if (price==null||price<0.01){
                toast("商品价格最小值为0.01元")
                return@onClick
            }

            val stock = customer_lable_3.text.toString().toIntOrNull()
            // "0" and "10000" fail the range check, and "1.5" fails to parse to an Int.
            if (stock==null||stock<1||stock>9999){
                toast("商品库存范围1-9999")
                return@onClick
            }
            if (guigeModel==null) guigeModel = GuigeModel()

            guigeModel?.name = customer_lable_1.text.toString()
            // This parse cannot throw, because the same text already parsed successfully above.
            guigeModel?.money = customer_lable_2.text.toString().toDouble()
            guigeModel?.stock = stock

            val intent = Intent().apply {
                // The cast selects the Serializable overload of putExtra; it requires GuigeModel
                // to be Serializable.
                putExtra(GuigeActivity.BUNDLE_GUIGE,guigeModel as Serializable?)
                putExtra(BUNDLE_POS,pos)
                putExtra(BUNDLE_IS_ADD,isAdd)
            }
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    override fun setParams() {
        guigeModel = intent.getSerializableExtra(BUNDLE_GUIGE) as GuigeModel?
        isAdd = guigeModel==null
        pos = intent.getIntExtra(BUNDLE_POS, 0)
        ContentLayoutId = R.layout.activity_guige
    }

    private fun bindData() {
        if (guigeModel!=null){
            // Values are shown through toString, so a money value of 10.0 appears as "10.0".
            customer_lable_1.setText(guigeModel!!.name.toString())
            customer_lable_2.setText(guigeModel!!.money.toString())
            customer_lable_3.setText(guigeModel!!.stock.toString())
        }
    }

}
