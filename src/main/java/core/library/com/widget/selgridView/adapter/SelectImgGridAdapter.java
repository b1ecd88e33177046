/*
 * Binds the grid's two tile kinds. View type 17, the add tile, uses the layout passed in and needs
 * no binding, while type 18 shows an image loaded from the bean's path. The selectMode flag
 * decides whether image tiles show their delete button, and clicks on that button go to the
 * item-child click listener.
 */
package core.library.com.widget.selgridView.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import core.library.com.R;
import core.library.com.Utils.GlideLoaderUtils;
import core.library.com.widget.selgridView.model.SelectImgGridBean;

import java.util.List;

public class SelectImgGridAdapter extends BaseMultiItemQuickAdapter<SelectImgGridBean, BaseViewHolder> {


    private boolean selectMode;

    public SelectImgGridAdapter(int addImgLayoutId, List<SelectImgGridBean> data, boolean selectMode) {
        super(data);
        addItemType(17, addImgLayoutId);
        addItemType(18, R.layout.item_grid_show_img);
        this.selectMode = selectMode;
    }


    @Override
    protected void convert(BaseViewHolder helper, SelectImgGridBean item) {
        switch (helper.getItemViewType()) {
            case 17:
                break;
            case 18:
                helper.addOnClickListener(R.id.imgDelete).
                        setVisible(R.id.imgDelete, selectMode)
                        .setGone(R.id.fileRoot, false);
                // The path is trimmed before loading, so image items must carry a non-null path; a
                // failed load shows the error icon.
                GlideLoaderUtils.loadImage(mContext, (ImageView) helper.getView(R.id.img), item.getPath().trim(), R.mipmap.icon_error);
                break;
            default:
                break;
        }

    }


}
