/*
 * Callback base whose hooks do nothing until overridden. HttpRequst reads T from the subclass
 * declaration to parse responses.
 */
package core.library.com.http;

public  abstract class HttpResponse<T> {

    //解析成功后返回结果
    public void onResponse(T obj) {
    }

    //收到原始 JSON 时调用
    public void onGetJson(String s) {
    }




    //下载完成时调用
    public  void  onComplete( String path){

    };

    /**
     * Progress hook for both uploads and downloads.
     */
    public  void  onScheduleSuccess( long bytesRead, long contentLength, boolean done){

    };
    public  void  onResponse( float  progess,T obj){

    };


    //出错返回
    public void onError(final Exception exception, final String msg) {
    }

    public  void  dwonLoadStart(){};
}
