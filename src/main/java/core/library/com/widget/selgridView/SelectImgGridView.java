/*
 * Displays a three-column grid of image tiles that either lets the user pick and delete images up
 * to a maximum count or only shows them. setMode stores the mode and initial URLs and rebuilds the
 * list: each URL becomes a LOOK_MODE item and, in select mode, a trailing SELECT_MODE add tile may
 * be appended. Tapping the add tile opens the picker through picSelectSimple, which hands picked
 * paths to getPhoto once the host forwards its activity results through onActivitySelectPicResult.
 * Tapping an image opens a full-screen preview. Additions and deletions keep an add tile at the
 * end while there is room, and report the current image files to the ImgChangeListener.
 */
package core.library.com.widget.selgridView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import core.library.com.R;
import core.library.com.widget.imagepicker.activity.ImagePreActivity;
import core.library.com.widget.imagepicker.activity.ImagePreHorizontalActivity;
import core.library.com.widget.imagepicker.manager.ConfigManager;
import core.library.com.widget.selgridView.adapter.SelectImgGridAdapter;
import core.library.com.widget.selgridView.model.SelectImgGridBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The view is its own listener for tile clicks and delete-button clicks, and also the callback
 * that receives picked photo paths.
 */
public class SelectImgGridView extends LinearLayout implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, PicSelectSimple.SelectPhotoCallback {
    private RecyclerView recyclerView;
    private SelectImgGridAdapter gridAdapter;
    private List<SelectImgGridBean> list;

    private ImgChangeListener imgChangeListener;
    private MarginDecoration marginDecoration;

    /**
     * Both values double as the adapter's item view types: 17 marks the add tile and 18 an image
     * tile, so the adapter's hard-coded 17 and 18 must stay in step with them.
     */
    public static final int SELECT_MODE = 17;
    public static final int LOOK_MODE = 18;

    /**
     * 模式: SELECT_MODE 可删除、选择图片; LOOK_MODE 只显示照片
     */
    private int mode;
    /**
     * Initial image addresses given to setMode; null gives a grid with no preloaded images.
     */
    private List<String> imgUrls;
    /**
     * 最大图片数量
     */
    private int maxSelectImg = 3;
    /**
     * 是否为第一张照片大于数量的时候,隐藏添加按钮
     */
    private boolean firstImgSizeMoreHideAddItem;
    /**
     * 设置Item布局图
     */
    private int addImgLayoutId = R.layout.item_grid_add_img;
    private int differenceCameraCallBackRequestCode;
    /**
     * Obtained once in the constructor with this view as the callback, so picker results arrive in
     * getPhoto.
     */
    private PicSelectSimple picSelectSimple;
    private Context mContext;

    /**
     * 拍照或从系统里面选择照片回调（onActivityResult）
     *
     * @param requestCode 开发|自己传过来的requestCode
     * @param resultCode  开发|resultCode
     * @param data        开发|data
     */
    public void onActivitySelectPicResult(int requestCode, int resultCode, Intent data) {
        // The host activity must call this from its own onActivityResult, otherwise picked or
        // captured photos never reach getPhoto.
        picSelectSimple.onActivityResult(requestCode, resultCode, data);
    }

    public void addImgChangelistener(ImgChangeListener imgChangeListener) {
        this.imgChangeListener = imgChangeListener;
    }

    /**
     * 记录拍照回调的requestCode
     */
    public void registerSelectPicReceiver(int cameraRequestCode) {
        differenceCameraCallBackRequestCode = cameraRequestCode;
    }

    public void registerSelectPicReceiver() {
    }

    /**
     * 获取选择文件
     */
    public List<File> getSelectFile() {
        List<File> fileLists = new ArrayList<>();
        // gridAdapter exists only after setMode has run with a non-zero mode, so calling this
        // earlier fails. Only LOOK_MODE entries are images; the add tile is skipped.
        List<SelectImgGridBean> listAll = gridAdapter.getData();
        for (SelectImgGridBean bean : listAll) {
            if (bean.getItemType() == LOOK_MODE) {
                fileLists.add(new File(bean.getPath()));
            }
        }
        return fileLists;
    }

    /**
     * 获取选择文件的Path
     */
    public List<String> getSelectFilePath() {
        List<String> fileLists = new ArrayList<>();
        List<SelectImgGridBean> listAll = gridAdapter.getData();
        for (SelectImgGridBean bean : listAll) {
            if (bean.getItemType() == LOOK_MODE) {
                fileLists.add(bean.getPath());
            }
        }
        return fileLists;
    }

    public SelectImgGridView(Context context) {
        this(context, null);
    }

    public SelectImgGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectImgGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Registers this view as the SelectPhotoCallback before the grid is built.
        picSelectSimple = PicSelectSimple.getInstance(this);
        init();
    }

    private void init() {
        View rootView = View.inflate(mContext, R.layout.layout_view_select_img_grid, null);
        recyclerView = rootView.findViewById(R.id.mImgGridRecyclerView);
        // Turns nested scrolling off so that an enclosing scrolling parent handles the scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        // mode is still 0 here, so this call does nothing; the grid is first built by setMode.
        update();
        addView(rootView);
    }

    /**
     * 设置模式
     *
     * @param mode 选择模式或者 查看模式
     */
    public void setMode(int mode, List<String> imgUrls) {
        this.mode = mode;
        this.imgUrls = imgUrls;
        update();
    }

    /**
     * 设置模式
     *
     * @param mode                         选择模式或者 查看模式
     * @param imgUrls                      图片集合地址List<String>
     * @param firstImgSizeMoreHideAddItem  是否为第一张照片大于数量的时候,隐藏添加按钮
     */
    public void setMode(int mode, List<String> imgUrls, boolean firstImgSizeMoreHideAddItem) {
        this.mode = mode;
        this.imgUrls = imgUrls;
        this.firstImgSizeMoreHideAddItem = firstImgSizeMoreHideAddItem;
        update();
    }

    /**
     * 设置模式
     *
     * @param mode 选择模式或者 查看模式
     * @param addImgLayoutId 返回选择图标的资源id
     */
    public void setMode(int mode, List<String> imgUrls, int addImgLayoutId) {
        this.mode = mode;
        this.imgUrls = imgUrls;
        this.addImgLayoutId = addImgLayoutId;
        update();
    }

    /**
     * 设置模式
     *
     * @param mode 选择模式或者 查看模式
     * @param addImgLayoutId 返回选择图标的资源id
     * @param firstImgSizeMoreHideAddItem  是否为第一张照片大于数量的时候,隐藏添加按钮
     */
    public void setMode(int mode, List<String> imgUrls,int addImgLayoutId,boolean firstImgSizeMoreHideAddItem) {
        this.mode = mode;
        this.imgUrls = imgUrls;
        this.addImgLayoutId = addImgLayoutId;
        this.firstImgSizeMoreHideAddItem = firstImgSizeMoreHideAddItem;
        update();
    }

    private void update() {
        // A rebuild needs both the inflated RecyclerView and a chosen mode; 0 means setMode has
        // not been called yet.
        if (recyclerView != null && mode != 0) {
            iniRecyclerView(imgUrls);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置最大可选择图片数量,需在setMode方法之前设置
     */
    public void setSelectImgMaxCount(int maxSelectImg) {
        // maxSelectImg is read by iniRecyclerView when it decides whether to hide the add tile, so
        // it must be set before setMode to affect that choice.
        this.maxSelectImg = maxSelectImg;
    }

    /**
     * 检测是否超过最大的图片数量
     */
    public void checkMaxImgCount() {
        List<SelectImgGridBean> listAll = gridAdapter.getData();
        // Subtracting one discounts the add tile. Example: max 3 with three images plus the add
        // tile gives size 4, and 3 >= 3, so every SELECT_MODE entry is removed and the grid
        // refreshed.
        if ((listAll.size() - 1) >= maxSelectImg) {
            for (Iterator<SelectImgGridBean> iterator = listAll.iterator(); iterator.hasNext(); ) {
                if (iterator.next().getItemType() == SELECT_MODE) {
                    iterator.remove();
                }
            }
            gridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 直接通过get方法,获得图片上的List<String>图片地址集合
     *
     * @return List<String>
     */
    public List<String> getSelectPics() {
        List<String> picLists = new ArrayList<>();
        List<SelectImgGridBean> listAll = gridAdapter.getData();
        for (SelectImgGridBean bean : listAll) {
            if (bean.getItemType() == LOOK_MODE) {
                picLists.add(bean.getPath());
            }
        }
        return picLists;
    }

    /**
     * 初始化照片适配器列表
     */
    private void iniRecyclerView(List<String> imgUrls) {
        // Each call builds a fresh list and adapter, which discards any images added or removed
        // since the last setMode.
        list = new ArrayList<>();
        if (imgUrls != null) {//设置已有图片
            for (String s : imgUrls
            ) {
                list.add(new SelectImgGridBean(LOOK_MODE, 0, s));
            }
        }
        if (mode == SELECT_MODE) {
            // 如果第一张大于图片数隐藏添加按钮
            if (!(firstImgSizeMoreHideAddItem && list.size() >= maxSelectImg)) {
                list.add(new SelectImgGridBean(SELECT_MODE, 0, null));
            }
        }
        int lineCount =3;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, lineCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        // iniRecyclerView runs on every setMode, so the decoration is added only once; adding it
        // again would stack the margins.
        if (marginDecoration == null) {
            //设置间隔
            marginDecoration = new MarginDecoration(mContext);
            recyclerView.addItemDecoration(marginDecoration);
        }
        // The third argument tells the adapter whether image tiles show their delete button.
        gridAdapter = new SelectImgGridAdapter(addImgLayoutId, list, mode == SELECT_MODE);
        recyclerView.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(this);
        gridAdapter.setOnItemChildClickListener(this);
    }

    /**
     * 显示选择对话对话框
     */
    public void showPicSelectDialog() {
        // The count passed is the remaining room, with one entry taken as the add tile: max 3 with
        // [image, add] gives 3 - 2 + 1 = 2. The cast requires the view's context to be a
        // FragmentActivity.
        if (gridAdapter != null && getSelectPics().size() < maxSelectImg) {
            picSelectSimple.showPicSelectDialog((FragmentActivity) mContext, maxSelectImg - gridAdapter.getData().size() + 1);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SelectImgGridBean item = gridAdapter.getItem(position);
        // The add tile opens the picker with the same remaining-room count as showPicSelectDialog.
        // Any other tile opens the preview, chosen by the screen-orientation setting.
        if (item.getItemType() == SELECT_MODE) {
            picSelectSimple.showPicSelectDialog((FragmentActivity) mContext, maxSelectImg - adapter.getData().size() + 1);
        } else {
            Intent intent;
            //区分横屏竖屏
            if (ConfigManager.getInstance().isWhetherTheScreenIsHorizontal())
                intent = new Intent(mContext, ImagePreHorizontalActivity.class);
            else
                intent = new Intent(mContext, ImagePreActivity.class);

            // The position is counted among image paths only, so the add tile does not shift it.
            ArrayList<String> imageList = getImageList();
            intent.putExtra("other_calls_List", imageList);
            intent.putExtra("imagePosition", getImgIndex(imageList, item.getPath()));
            mContext.startActivity(intent);
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the delete button inside an image tile reaches this method; the adapter wires it up
        // with addOnClickListener.
        if (view.getId() == R.id.imgDelete) {//删除
            gridAdapter.remove(position);

            // Removing an image frees a slot, so an add tile is restored. One is appended when the
            // list is now empty, or when the last entry is an image because the add tile had been
            // removed at the maximum.
            if (gridAdapter.getData().size() == 0) {//如果列表为空添加一个选择按钮
                gridAdapter.addData(new SelectImgGridBean(SELECT_MODE, 0, ""));
            } else if (gridAdapter.getItem(gridAdapter.getData().size() - 1).getItemType() != SELECT_MODE) {
                //如果删除后，最后一个不是添加选择按钮加入一个选择按钮
                gridAdapter.addData(new SelectImgGridBean(SELECT_MODE, 0, ""));
            }
            // The listener receives one File for each image tile that remains.
            if (imgChangeListener != null)
                imgChangeListener.imgChange(getFileList());//返回回调
        }
    }


    @Override
    public void getPhoto(List<String> photoPath, boolean bySelectPic) {
        List<SelectImgGridBean> listAll = gridAdapter.getData();
        for (String path : photoPath) {
            // Each path is inserted at index size - 1, ahead of the current last entry, so new
            // images line up before the add tile in the order they were picked.
            listAll.add(listAll.size() - 1, new SelectImgGridBean(LOOK_MODE, 0, path));
        }

        // Example: max 3 and [image, image, add] plus one photo gives size 4, and 3 >= 3, so the
        // last entry, the add tile, is removed and nothing more can be added.
        if ((listAll.size() - 1) >= maxSelectImg)
            listAll.remove(listAll.size() - 1);
        gridAdapter.notifyDataSetChanged();
        // Scrolls to the last entry so that the newest image is visible.
        recyclerView.scrollToPosition(listAll.size() - 1);

        if (imgChangeListener != null)
            imgChangeListener.imgChange(getFileList());//返回回调
    }

    private ArrayList<String> getImageList() {
        ArrayList<String> pics = new ArrayList<>();
        List<SelectImgGridBean> listAll = gridAdapter.getData();
        for (SelectImgGridBean bean : listAll) {
            if (bean.getItemType() == LOOK_MODE) {
                pics.add(bean.getPath());
            }
        }
        return pics;
    }

    private ArrayList<File> getFileList() {
        ArrayList<File> files = new ArrayList<>();
        List<SelectImgGridBean> listAll = gridAdapter.getData();

        for (SelectImgGridBean bean : listAll) {
            if (bean.getItemType() == LOOK_MODE) {
                files.add(new File(bean.getPath()));
            }
        }
        return files;
    }

    private int getImgIndex(List<String> pics, String path) {
        // Returns the first matching position; a path that is not found falls back to 0, the first
        // image.
        int index = 0;
        for (int i = 0; i < pics.size(); i++) {
            if (pics.get(i).equals(path)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * 设置Grid间隔
     */
    class MarginDecoration extends RecyclerView.ItemDecoration {
        private int margin;

        public MarginDecoration(Context context) {
            // Five dp on every side, so adjacent tiles sit 10 dp apart.
            margin = dip2px(context, 5);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(margin, margin, margin, margin);
        }
    }

    private int dip2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: density 1.5 gives 5 * 1.5 +
        // 0.5 = 8.0, which is 8 px, and density 2.0 gives 10.5, which is 10 px.
        return (int) (dp * scale + 0.5f);

    }

    /**
     * 图片集合改变的时候回掉
     */
    public interface ImgChangeListener {
        /**
         * 返回选择后的图片集合
         *
         * @param files List<File>
         */
        void imgChange(List<File> files);
    }
}
