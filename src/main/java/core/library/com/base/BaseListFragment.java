/*
 * Paged list for fragments; it works like the activity version. setUpView finds the RecyclerView
 * and SmartRefreshLayout and starts a refresh. Each refresh or load-more fetches one page through
 * HttpRequst, parses it with Gson into a BaseListModel of the subclass type, and appends the
 * records to listDatas. The subclass supplies the adapter, URL, parameters, HTTP method and parse
 * type. page is rolled back when a request fails.
 */
package core.library.com.base;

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

public abstract class BaseListFragment<T> extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView rv_list;
    protected BaseQuickAdapter<T, BaseViewHolder> adapter = null;
    /**
     * Holds the loaded rows of all pages; it is cleared only when a refresh succeeds.
     */
    protected ArrayList<T> listDatas = new ArrayList<T>();
    protected int page = 1;
    protected int pageSize = 20;

    @Override
    protected int setParams() {
        return R.layout.activity_base_list;
    }

    @Override
    protected void setUpView() {
        rv_list = (RecyclerView) getContentView().findViewById(R.id.rv_list);
        refreshLayout = (SmartRefreshLayout) getContentView().findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        rv_list.setLayoutManager(getLayoutManager());
        // BaseFragment calls setUpView after initdata, so the empty view already exists when the
        // first result reaches bindData.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initdata() {
        // Only calls the base method, which reads useEmpty, usePermission and registeredEvenBus.
        super.initdata();
    }


    public void bindData() {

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

        return new LinearLayoutManager(getContext());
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
        HttpRequst.getInstall().go(getRequestUrl(), getParams(), getMethod(), new HttpResponse<BaseListModel<T>>() {
            @Override
            public void onGetJson(String json) {
                super.onGetJson(json);
                BaseListModel<T> model;
                try {
                    // A parse failure goes to onError with a parse message and leaves listDatas
                    // unchanged.
                    model = new Gson().fromJson(json, getClassType());
                } catch (Exception e) {
                    e.printStackTrace();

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
                // With pageSize 20, a page of 12 records disables load-more, and a full page of 20
                // keeps it enabled.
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
                    // A failed load-more undoes the increment, so the next load-more asks for the
                    // same page again.
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
                if (getActivity() != null) {
                    toast(parse);
                }
                // Runs on failure too, so the adapter and its optional empty view are attached
                // even if the first load fails.
                bindData();
            }
        });
    }

    public abstract HashMap<String, Object> getParams();

    public abstract String getRequestUrl();

    public abstract Method getMethod();

    /**
     * The type Gson uses to parse the whole response into a BaseListModel of T.
     */
    public abstract Type getClassType();


}
