/*
 * Shows a bottom dialog where the user picks an animation for the sticker passed in as select. A
 * vertical list of four categories sits on the left. Tapping a category marks it selected and
 * rebinds the list, and binding the selected row loads that category's entries into the
 * eight-column grid on the right. Grid rows are highlighted by comparing each entry id with
 * select.animation, and a tap writes the chosen id, or 0 to clear, back to the sticker.
 * getInstance hands out one cached dialog, and onDismiss drops it.
 */
package com.store.android.biz.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.logger.Logger
import com.store.android.biz.R
import com.store.android.biz.model.AnimotionContentModel
import com.store.android.biz.model.AnimotionModel

import core.library.com.animation.Techniques
import core.library.com.animation.YoYo
import core.library.com.base.BaseDialog
import core.library.com.base.config.DialogConfig
import core.library.com.widget.sticker.ecent.Sticker
import core.library.com.widget.sticker.stickerhelp.DrawableGifSticker
import core.library.com.widget.sticker.stickerhelp.DrawableSticker
import core.library.com.widget.sticker.stickerhelp.TextSticker

import org.jetbrains.anko.onClick

/**
 * The grid adapter both reads and writes select: its animation value decides which row is
 * highlighted, and each tap stores the new choice in it.
 */
class AnimationDialog(activity: Activity, var select: Sticker,
                      var animationBack: OnAnimationCallBack?) : BaseDialog(activity) {

    var activity = activity
    var page=1
    /**
     * The menu rows' binding calls setNewData on this, so it must be assigned in initView before
     * any menu row is bound.
     */
    lateinit var adapter: BaseQuickAdapter<AnimotionContentModel, BaseViewHolder>
    private var rope: YoYo.YoYoString? = null



    companion object {
        /**
         * While this is non-null, getInstance returns it unchanged and ignores the new activity,
         * sticker and callback arguments.
         */
        private var instance: AnimationDialog? = null

        fun getInstance(activity: Activity, select: Sticker,
                        animationBack: OnAnimationCallBack? = null): AnimationDialog {
            if (instance == null) instance = AnimationDialog(activity, select, animationBack)
            return instance!!
        }

    }

    interface OnAnimationCallBack {
        fun onAnimationBlack(index: Int)
    }

    /**
     * The order matters because the menu binding maps adapter positions 0 to 3 onto
     * animotionContentone, two, three and five, in that order.
     */
    var menu = ArrayList<AnimotionModel>()
    /**
     * These are the grid entries for each category, filled by initDatalist. Their ids are what
     * gets compared with select.animation and stored in it.
     */
    var animotionContentone = ArrayList<AnimotionContentModel>()
    var animotionContenttwo = ArrayList<AnimotionContentModel>()
    var animotionContentthree = ArrayList<AnimotionContentModel>()
    var animotionContentfive = ArrayList<AnimotionContentModel>()


    override fun setContentId(): Int {
        return R.layout.dialog_animation
    }

    //创建相关配置
    @SuppressLint("RtlHardcoded")
    override fun getDialogCofin(): DialogConfig {
        return DialogConfig.Builder()
                .canceledOnTouchOutside() //点击空白处可取消
                .cancelable() //按返回键可取消
                .gravity(Gravity.BOTTOM) //底部
                .showSysTransparency(0.5f)
                .build()
    }

    override fun initView(contentView: View) {
        initDatalist()
        var animationMenuAdapter = getAnimationMenuAdapter()
        findViewById<RecyclerView>(R.id.animation_menu_list).layoutManager = LinearLayoutManager(activity)
        findViewById<RecyclerView>(R.id.animation_menu_list).adapter = animationMenuAdapter

        // Rotation starts selected, so the first bind of row 0 loads the rotation entries into the
        // grid.
        menu.add(AnimotionModel("旋转", true))
        menu.add(AnimotionModel("位移"))
        menu.add(AnimotionModel("透明"))
        menu.add(AnimotionModel("缩放"))
        animationMenuAdapter.setNewData(menu)

        adapter = getAnimationAdapter()


        // Every category has at most four entries, so each category fits on a single grid row of
        // eight columns.
        findViewById<RecyclerView>(R.id.animaiton_item_list).layoutManager = GridLayoutManager(activity, 8)
        findViewById<RecyclerView>(R.id.animaiton_item_list).adapter = adapter
    }




    /**
     * Ids run 1-4 for rotation, 5-8 for translation (5 and 6 are listed after 7 and 8), 9-10 for
     * alpha and 11-12 for scale. The grid's deselect path writes 0, which matches none of them.
     */
    private fun initDatalist() {
        animotionContentone.add(AnimotionContentModel("顺时针旋转",1, R.mipmap.icon_ssz_one))
        animotionContentone.add(AnimotionContentModel("逆时针旋转",2, R.mipmap.icon_nsz_one))
        animotionContentone.add(AnimotionContentModel("顺时针循环旋转",3, R.mipmap.icon_sszxh_one))
        animotionContentone.add(AnimotionContentModel("逆时针循环旋转",4, R.mipmap.icon_nszxh_one))


        animotionContenttwo.add(AnimotionContentModel("横向平移",7, R.mipmap.icon_hy_one))
        animotionContenttwo.add(AnimotionContentModel("垂直平移",8, R.mipmap.icon_cz_one))
        animotionContenttwo.add(AnimotionContentModel("横向平移带回弹",5, R.mipmap.icon_hyht_one))
        animotionContenttwo.add(AnimotionContentModel("垂直平移带回弹",6, R.mipmap.icon_czht_one))

        animotionContentthree.add(AnimotionContentModel("慢速透明",10, R.mipmap.icon_mtm_one))
        animotionContentthree.add(AnimotionContentModel("快速透明",9, R.mipmap.icon_kstm_one))

        animotionContentfive.add(AnimotionContentModel("放大", 12,R.mipmap.icon_fd_one))
        animotionContentfive.add(AnimotionContentModel("缩小", 11,R.mipmap.icon_sx_one))

    }

    private fun getAnimationAdapter(): BaseQuickAdapter<AnimotionContentModel, BaseViewHolder> {
        return object : BaseQuickAdapter<AnimotionContentModel, BaseViewHolder>(R.layout.item_animotion_content) {
            /**
             * Binding paints the row. For the row whose id matches select.animation, it also turns
             * off isContorlAnmation and passes that id to setAnimationType on whichever of the
             * three sticker types select is. A sticker of another type gets only the highlight.
             */
            override fun convert(helper: BaseViewHolder?, item: AnimotionContentModel?) {
                val view: ImageView? = helper?.getView(R.id.bg_img_v)
                val tv: TextView? = helper?.getView(R.id.animation_tv_name)
                val llbg: LinearLayout? = helper?.getView(R.id.animation_ll_bg)
                view?.setBackgroundResource(item?.img!!)
                tv?.text = item?.title
                Logger.e("当前选中" + select.animation)
                // Example: with select.animation equal to 9 and the alpha category shown, 快速透明 is
                // drawn red with stroke1 and marked selected, while 慢速透明 (id 10) is drawn grey
                // with stroke2.
                if (select.animation == item?.id) {
                    tv?.setTextColor(Color.parseColor("#FF3D3D"))
                    llbg?.setBackgroundResource(R.drawable.shape_animation_stroke1)
                    select.isContorlAnmation = false
                    if (select is TextSticker) {
                      var select= select as TextSticker
                        select.setAnimationType(item?.id)
                    } else if (select is DrawableSticker) {
                        var select= select as DrawableSticker
                        select.setAnimationType(item?.id)
                    } else if (select is DrawableGifSticker) {
                        var select= select as DrawableGifSticker
                        select.setAnimationType(item?.id)
                    }
                    item?.isselect = true
                } else {
                    tv?.setTextColor(Color.parseColor("#999999"))
                    llbg?.setBackgroundResource(R.drawable.shape_animation_stroke2)
                    item?.isselect = false
                }

                // Each tap walks every row and compares its index with the holder's
                // adapterPosition, read at tap time.
                helper?.itemView?.onClick {
                    for ((index, model) in data.withIndex()) {

                        // 再次点击已选中的动画则取消动画
                        if (index == helper.adapterPosition && model?.isselect!!){
                            select?.setAnimation(0)
                            model?.isselect = false
                            notifyDataSetChanged()
                            return@onClick
                        }

                        if (index == helper.adapterPosition) {
                            // The sticker's animation is set first, so the rebind below finds the
                            // match and calls setAnimationType with this id.
                            select?.setAnimation(model.id)
                            model?.isselect = true
                        } else model?.isselect = false
                    }
                    // A full rebind is needed because both the newly chosen row and the previously
                    // highlighted row change colour.
                    notifyDataSetChanged()


                }
            }
        }
    }

    private fun getAnimationMenuAdapter(): BaseQuickAdapter<AnimotionModel, BaseViewHolder> {
        return object : BaseQuickAdapter<AnimotionModel, BaseViewHolder>(R.layout.item_animation_menu) {


            /**
             * Only the row flagged isselect replaces the grid data, so the grid follows whichever
             * category was last tapped once the rebind reaches that row.
             */
            override fun convert(helper: BaseViewHolder?, item: AnimotionModel) {

                val view: TextView? = helper?.getView(R.id.menu_tv)
                view?.text = item.title
                if (item.isselect) {
                    view?.setTextColor(Color.parseColor("#FF5249"))
                    // Positions outside 0 to 3 match no branch and leave the grid as it is.
                    when (helper?.adapterPosition) {

                        0 -> {
                            adapter.setNewData(animotionContentone)
                        }
                        1 -> {
                            adapter.setNewData(animotionContenttwo)
                        }
                        2 -> {
                            adapter.setNewData(animotionContentthree)
                        }
                        3 -> {
                            adapter.setNewData(animotionContentfive)
                        }
                    }

                } else view?.setTextColor(Color.parseColor("#666666"))
                // The tapped row becomes the only selected row, and the rebind then runs the
                // branch above for it.
                helper?.itemView?.onClick {
                    for ((index, model) in data.withIndex()) {
                        model.isselect = index == helper.adapterPosition
                    }
                    notifyDataSetChanged()


                }
            }
        }
    }

    fun startAnimation(technique: Techniques) {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the cache lets the next getInstance call build a new dialog with a fresh
        // sticker and activity.
        instance = null
    }
}
