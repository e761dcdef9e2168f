/*
 * Runs one keyword search per configured book site on a worker pool and streams results to a
 * Handler. startSearch sends a start message, then submits one SearchRunnable per site. Each
 * runnable builds the search request from the site's JSON rule, extracts result links by XPath,
 * fetches each detail page, and posts a Book per link. A shared atomic counter tracks finished
 * sites, so the end message is sent once the last one completes. clearPool and release cancel
 * outstanding work, and after release no further messages reach the handler.
 */
package cn.torvolin.main.page.search.searchmanager;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.video.base.bean.BookSiteBean;

import app.thread.NoopExecutorListener;
import app.core.main.module.feature.ThreadPools;
import app.util.CacheUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.jsoup.helper.HttpConnection;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.seimicrawler.xpath.JXDocument;

import org.apache.http.conn.ConnectTimeoutException;

public class BookSearchManager {

    /**
     * Holds one Future per site in submission order, so clearPool can cancel every task by
     * interrupting it.
     */
    public List<Future> futures;

    //服务器返回找到一本书
    public static final int WHAT_BOOK = 1;
    //所有站点搜索完毕
    public static final int WHAT_END = 2;

    /**
     * Sent once by startSearch before any site task is submitted.
     */
    public static final int WHAT_START = 0;

    //搜索关键字
    private String mkey;

    private List<BookSiteBean> mWebsiteList;

    /**
     * Shared by all runnables. Each run increments it exactly once, on success or in either catch
     * branch, and the run that brings it to the site count sends the end message.
     */
    private AtomicInteger mCount;

    private Handler mHandler;
    private ExecutorService runPool;
    public class SSLHelper {
    public String USER_AGENT =   "Mozilla/4.0 (compatible; MSIE 9.0; Windows NT 5.0)";
    // Installs the platform's default certificate validation as the default for HttpsURLConnection.
    public void  init(){
        SSLContext sslContext = null;
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());

        } catch (NoSuchAlgorithmException  | KeyManagementException | KeyStoreException e) {
        }

    }


    }
    public BookSearchManager(List<BookSiteBean> Url, String mkey, Handler mWebrview) {
        ExecutorService service;
        synchronized (ThreadPools.class) {
            // The pool is created while holding the ThreadPools class lock. Each manager gets its
            // own pool, which clearPool shuts down.
            service = ThreadPools.createExecutor(20, 32, new NoopExecutorListener());
        }
        this.runPool = service;
        this.mkey = mkey;
        mWebsiteList = Url;
        mCount = new AtomicInteger();
        this.futures = new ArrayList<>();
        this.mHandler = mWebrview;
    }
    /**
     * shutdownNow leaves the pool unable to accept tasks, so a later startSearch on the same
     * manager would be rejected by the executor.
     */
    public void clearPool() {
        for (int I = 0; I < futures.size(); I++) {
            Future future = futures.get(I);
            future.cancel(true);
        }
        futures.clear();
        this.runPool.shutdownNow();
    }

    public void release() {
        clearPool();
        // Drops messages already queued but not yet handled. Runnables check mHandler for null
        // before sending, so later results are discarded after this.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    public void startSearch() {
        if (mHandler != null)
            mHandler.sendEmptyMessage(WHAT_START);
        for (int jk = 0; jk < mWebsiteList.size(); jk++) {
            BookSiteBean bookSiteBean=mWebsiteList.get(jk);
            futures.add(runPool.submit(new SearchRunnable(bookSiteBean)));

        }
    }

    /**
     * Evaluates the XPath rule against the parsed page and returns the first match as a string.
     * The name, author, image, description and list-page fields all go through this.
     */
    private String setName(String string, JXDocument parser) {
        return parser.selNOne(string).asString();
    }

    public class SearchRunnable implements Runnable {
        public BookSiteBean bookSiteBean;
        public SearchRunnable(BookSiteBean bSB) {
            this.bookSiteBean = bSB;
        }

        @Override
        public void run() {

            try {
                // The site's search rule is JSON holding the URL, the parameters, cookies, user
                // agent, charset, request type and the link-list rule.
                SearchRuleBean bean = GsonUtils.fromJson(bookSiteBean.getSearch_rule(),SearchRuleBean.class);
                HashMap<String, String> map = new HashMap<String, String>();
                List<SearchRuleBean.ParamsDTO> list_para = bean.getParams();
                for (int i = 0; i < list_para.size(); i++) {
                    String string = list_para.get(i).getParamsValue();
                    // The value "###" marks where the keyword goes. For example, with key "abc",
                    // URL "/s" and params q="###", page="1", the map becomes q=abc, page=1 and the
                    // URL is unchanged. With URL "/s/###", the first parameter rewrites it to
                    // "/s/abc", and later parameters take the other branches because the marker is
                    // gone.
                    if ("###".equals(string)||bean.getUrl().contains("###")) {
                        if(bean.getUrl().contains("###")){
                         String url=  bean.getUrl();
                         url = url.replace("###",mkey);
                         bean.setUrl(url);
                         if (!TextUtils.isEmpty(list_para.get(i).getParamsKey()))
                             map.put(list_para.get(i).getParamsKey(), "###".equals(string) ? mkey : string);
                      }else {

                            // A marker parameter without a key means the keyword is appended to
                            // the URL, e.g. "/s?q=" becomes "/s?q=abc".
                            if (TextUtils.isEmpty(list_para.get(i).getParamsKey())) {
                                String url  = bean.getUrl();
                               url= url+ mkey;
                                bean.setUrl(url);
                            } else {
                                map.put(list_para.get(i).getParamsKey(), mkey);
                            }
                        }
                    } else {
                        map.put(list_para.get(i).getParamsKey(), list_para.get(i).getParamsValue());

                    }

                }
                // With no parameters at all, the keyword either replaces the marker in the URL or
                // is appended, as in the single-parameter cases above.
                if (list_para.size() == 0) {
                    if (bean.getUrl().contains("###")) {
                        bean.setUrl(bean.getUrl().replace("###", mkey));
                    }else {

                        String url  = bean.getUrl();
                        url= url+ mkey;
                        bean.setUrl(url);
                    }
                }
                HashMap<String, String> cookiesList = new HashMap<>();
                List<SearchRuleBean.CookiesDTO> list_cookies = bean.getCookies();
                if (list_cookies != null) {
                    for (int i = 0; i < list_cookies.size(); i++) {

                        // Cookie values are read through getVaule as the DTO names it.
                        cookiesList.put(list_cookies.get(i).getName(), list_cookies.get(i).getVaule());
                    }
                }
                new SSLHelper().init();
                HttpConnection connection = (HttpConnection) CacheUtils.connect(bean.getUrl());
                connection.data(map);
                connection.cookies(cookiesList);
                if (!TextUtils.isEmpty(bean.getUserAgent())) {
                    String userAgent = bean.getUserAgent();
                    connection.userAgent(userAgent);

                }
                if (!TextUtils.isEmpty(bean.getReqCharset())) {
                    String reqCharset = bean.getReqCharset();
                    connection.postDataCharset(reqCharset);

                }
                Document response;
                // Only "post" sends a POST. "get", any other value and a missing type all fall
                // through to GET.
                if("post".equals(bean.getReqType())){
                     response = connection.post();
                }else if("get".equals(bean.getReqType())){
                      response = connection.get();
                }else
                     response = connection.get();


                // The link-list rule is itself a JSON string inside the search rule, and its label
                // is the XPath that selects result links on the search page.
                SearchRuleBean.RuleLinkListDTO linkListDTO= GsonUtils.fromJson(bean.getRuleLinkList(),SearchRuleBean.RuleLinkListDTO.class);
                String ruleBookName = linkListDTO.getRuleLabel();
                JXDocument parser = new JXDocument(response.children());
                List<Object> href = parser.sel(ruleBookName);
                for (int jj = 0; jj < href.size(); jj++) {

                    // Each XPath hit is treated as a string. Relative links get the site's result
                    // prefix, so "/book/1" becomes the prefix followed by "/book/1".
                    String link = (String) href.get(jj);
                    if (!link.startsWith("http")) {
                        link = bookSiteBean.getResult_link_prefix() + link;
                    }
                    Book book = new Book();
                    book.setType(bookSiteBean.getTitle());
                    book.setNewestChapterUrl(link);

                    connection = (HttpConnection) CacheUtils.connect(book.getNewestChapterUrl());
                    connection.userAgent(
                            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/77.0.3865.90 Safari/537.36");
                    connection.timeout(30000);
                    // execute only supplies the status code. A non-200 detail page is skipped,
                    // without a Book, before get parses the page for the field rules.
                    HttpConnection.Response chapterResponse = (HttpConnection.Response) connection.execute();

                    if (chapterResponse.statusCode() != 200) {
                       continue;
                    }
                    Elements document =  connection.get().children();
                    JXDocument parserInfo = new JXDocument(document);

                    book.setName(setName(bookSiteBean.getName_rule(), parserInfo));
                    book.setAuthor(setName(bookSiteBean.getAuthor_rule(), parserInfo));
                    String imgUrl = setName(bookSiteBean.getImg_rule(), parserInfo);
                    if (!imgUrl.startsWith("http")) {
                        imgUrl = bookSiteBean.getResult_link_prefix() + imgUrl;
                    }
                    book.setImgUrl(imgUrl);
                    book.setDesc(setName(bookSiteBean.getDesc_rule(), parserInfo));

                    String chapterUrl = "";
                    // With no list-page rule, the detail page URL doubles as the chapter list URL.
                    // Otherwise the rule's result is used, made absolute with the same prefix.
                    if (TextUtils.isEmpty(bookSiteBean.getListpage_rule())) {
                        chapterUrl = book.getNewestChapterUrl();

                    } else {
                         chapterUrl = setName( bookSiteBean.getListpage_rule(), parserInfo);
                        if (!chapterUrl.startsWith("http")) {
                            chapterUrl = bookSiteBean.getResult_link_prefix() + chapterUrl;
                        }
                    }
                    book.setChapterUrl(chapterUrl);


                    book.setSource(bookSiteBean.getHost());


                    // A task cancelled through clearPool is interrupted, so it stops posting books
                    // even if it finishes parsing the current page.
                    if (!Thread.currentThread().isInterrupted()) {
                        Message msg = new Message();
                        msg.what = WHAT_BOOK;
                        msg.obj = book;

                        if (mHandler != null)
                            mHandler.sendMessage(msg);

                    } else {
                        LogUtils.d("已中断");
                    }
                }

                // The count is incremented after all links are processed, so the end message
                // follows every book message from this site.
                int done = mCount.incrementAndGet();
                LogUtils.d(done);
                if (done == mWebsiteList.size()) {
                    if (mHandler != null)
                        mHandler.sendEmptyMessage(WHAT_END);
                }

            } catch (InterruptedIOException e) {
                int done = mCount.incrementAndGet();
                LogUtils.d(done, mWebsiteList.size(), e.toString(), e.getMessage(),bookSiteBean.getTitle());
                if (done == mWebsiteList.size() && (e instanceof ConnectTimeoutException || e instanceof SocketTimeoutException)) {
                    if (mHandler != null)
                        mHandler.sendEmptyMessage(WHAT_END);
                }
            } catch (Exception e) {
                // A failure on any site still counts it as finished, so one failing site does not
                // stop the end message once the others are done.
                int done = mCount.incrementAndGet();
                LogUtils.d(done, mWebsiteList.size(), e.toString(), e.getMessage(),bookSiteBean.getTitle());
                if (done == mWebsiteList.size()) {
                    if (mHandler != null)
                        mHandler.sendEmptyMessage(WHAT_END);
                }
            }
        }
    }
}
