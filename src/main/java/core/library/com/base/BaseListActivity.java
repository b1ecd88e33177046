/*
 * Paged list screen for activities. It finds a RecyclerView and a SmartRefreshLayout in a shared
 * layout and starts a refresh on init. Each refresh or load-more fetches one page through
 * HttpRequst, parses it with Gson into a BaseListModel of the subclass type, and appends the
 * records to listDatas. The subclass supplies the adapter, URL, parameters, HTTP method and parse
 * type. page holds the last page requested and is rolled back when a request fails.
 */
package core.library.com.base;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import core.library.com.R;
import core.library.com.http.HttpRequst;
import core.library.com.http.HttpResponse;
import core.library.com.http.Method;
import core.library.com.model.BaseListModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * describe：继承BaseListActivity的activity就可以实现通用的列表逻辑。具体数据选择，使用时重写相应抽象方法即可。
 */
public abstract class BaseListActivity<T> extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView rv_list;
    protected BaseQuickAdapter<T, BaseViewHolder> adapter = null;
    /**
     * Holds the loaded rows of all pages; it is cleared only when a refresh succeeds.
     */
    public ArrayList<T> listDatas = new ArrayList<T>();
    protected int page = 1;
    protected int pageSize = 20;

    @Override
    public void setParams() {
        // init looks up rv_list and refreshLayout inside this layout.
        ContentLayoutId = R.layout.activity_base_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        rv_list = (RecyclerView) findViewById(R.id.rv_list);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        rv_list.setLayoutManager(getLayoutManager());
        initdata();
    }

    protected void initdata() {
        // autoRefresh starts the refresh animation and calls onRefresh, which loads page 1.
        refreshLayout.autoRefresh();
    }

    protected void bindData() {
        // The adapter is created once, on the first result; later calls only notify it of changes.
        if (adapter == null) {
            adapter = getAdapter();
            if (useEmpty) {
                adapter.setEmptyView(emptyView);
            }
            rv_list.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onEmptyViewClick() {
        super.onEmptyViewClick();
        getServerData(true);
    }

    public abstract BaseQuickAdapter<T, BaseViewHolder> getAdapter();

    public RecyclerView.LayoutManager getLayoutManager() {

        return new LinearLayoutManager(getBaseContext());
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getServerData(true);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getServerData(false);
    }


    public void getServerData(boolean isRefresh) {
        // Saved so a failed refresh can restore the page it replaced. Example: at page 3 a refresh
        // sets page to 1, and on error page returns to 3.
        final int lastPage = page;
        page = isRefresh ? 1 : page + 1;
        HttpRequst.getInstall().go(getRequestUrl(), getParams_2(), getMethod(), new HttpResponse<BaseListModel<T>>() {
            @Override
            public void onGetJson(String json) {
                super.onGetJson(json);
                BaseListModel<T> model;
                try {
                    // Any parse failure, including one caused by the type from getClassType, goes
                    // to onError with a parse message and leaves listDatas unchanged.
                    model = (BaseListModel<T>) new Gson().fromJson(json, getClassType());
                } catch (Exception e) {
                    onError(new Exception("Type exception"), "数据解析异常");
                    e.printStackTrace();
                    return;
                }
                // Any code other than 0 counts as a failure, and the server message is shown.
                if (model.getCode() != 0) {
                    onError(new Exception("Server exception"), model.getMessage());
                    return;
                }
                if (isRefresh) {
                    listDatas.clear();
                }
                // A short page means the end of the data: with pageSize 20, a page of 12 records
                // disables load-more, and a page of 20 keeps it enabled.
                if (model.getData().getRecords().size() < pageSize) {
                    //没有更多数据不用再显示加载更多了
                    refreshLayout.setEnableLoadMore(false);

                } else {
                    refreshLayout.setEnableLoadMore(true);
                }

                listDatas.addAll(model.getData().getRecords());
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                bindData();
            }

            @Override
            public void onError(Exception ex, String parse) {
                super.onError(ex, parse);
                if (isRefresh) {
                    page = lastPage;
                    refreshLayout.finishRefresh(false);
                } else {
                    // A failed load-more undoes the increment: page 4 goes back to 3, so the next
                    // load-more asks for page 4 again.
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
                toast(parse);
                // bindData also runs on failure, so the adapter, with its empty view when useEmpty
                // is set, is attached even if the first load fails.
                bindData();
            }
        });
    }

    public abstract HashMap<String, Object> getParams_2();

    public abstract String getRequestUrl();

    public abstract Method getMethod();

    /**
     * The cast during parsing assumes this type describes a BaseListModel of T.
     */
    public abstract Type getClassType();


}
