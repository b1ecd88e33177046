/*
 * Holds how a dialog window is shown: cancel rules, gravity, dim amount, mask colour and size
 * flags. The Builder changes a private draft instance, and build() copies that draft into a new
 * instance through the copy constructor. Because of that copy, calls made on the builder after
 * build() don't alter configs that were already returned. With no builder calls, the dialog shows
 * at the bottom with 0.1 dim and neither cancel flag set. Each dialog here builds a new config in
 * its getDialogCofin.
 */
package core.library.com.base.config;

import android.view.Gravity;

public class DialogConfig {
    public boolean CanceledOnTouchOutside = false;//点击外围是否消失
    public boolean Cancelable = false;//返回键是否消失
    public int gravity = Gravity.BOTTOM;//显示位置
    public boolean showAddMaskView = false;//是否显示矩形遮罩
    public float DimAmount = 0.1f;//系统背景填充透明度
    /**
     * An ARGB value: alpha 0x7f (127 of 255) over black.
     */
    public int showMaskviewBackground = 0x7f000000;//矩形遮罩背景色
    public boolean heightIsFull=false;
    public boolean widthIsFull=false;
    public boolean minusTopHeight=false;
    public int dialogWidth=0;
    private DialogConfig() {
    }

    /**
     * Copies every field one by one; a new field needs its own line here, or build() will silently
     * drop it back to the default.
     */
    private DialogConfig(DialogConfig conf) {
        CanceledOnTouchOutside = conf.CanceledOnTouchOutside;
        Cancelable = conf.Cancelable;
        gravity = conf.gravity;
        showAddMaskView = conf.showAddMaskView;
        DimAmount = conf.DimAmount;
        showMaskviewBackground=conf.showMaskviewBackground;
        heightIsFull=conf.heightIsFull;
        this.widthIsFull=conf.widthIsFull;
        this.dialogWidth=conf.dialogWidth;
        this.minusTopHeight=conf.minusTopHeight;
    }

    public static class Builder {
        /**
         * One draft is reused across calls, so each build() gives a separate snapshot of the
         * draft's state at that moment.
         */
        private DialogConfig target = new DialogConfig();

        /**
         * The boolean setters can only switch a flag on; nothing in the Builder turns one back
         * off.
         */
        public Builder canceledOnTouchOutside() {
            target.CanceledOnTouchOutside = true;
            return this;
        }

        public Builder cancelable() {
            target.Cancelable = true;
            return this;
        }

        public Builder gravity(int gravity) {
            target.gravity = gravity;
            return this;
        }

        public Builder showSysTransparency(float amount) {
            target.DimAmount = amount;
            return this;
        }

        public Builder setShowMaskviewBackground(int color){
            target.showMaskviewBackground=color;
            return this;
        }

        public Builder showAddMaskView() {
            target.showAddMaskView = true;
            return this;
        }
        public Builder heightIsFull(){
            target.heightIsFull=true;
            return this;
        }
        public Builder widthIsFull() {
            target.widthIsFull = true;
            return this;
        }
        public Builder setMinusTopHeight(){
            target.minusTopHeight=true;
            return this;
        }
        public Builder setDialogWidth(int value){
            target.dialogWidth=value;
            return this;
        }
        public DialogConfig build() {
            return new DialogConfig(target);
        }
    }
}
