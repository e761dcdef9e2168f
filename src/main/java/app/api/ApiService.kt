/*
 * Declares the app's HTTP API as a Retrofit interface; Retrofit builds the implementation, and
 * each method maps to one relative path under its base URL. Suspend methods return the parsed body
 * directly, either as an ApiResult or ApiListResult wrapper or as a bare bean; Retrofit throws
 * HttpException for non-2xx responses. Parameters travel two ways. @Query values are appended to
 * the URL even on POST. @Field values form a url-encoded body and need @FormUrlEncoded. Nothing is
 * stored between calls: callers pass token, uni_code and paging values on every call.
 */
package app.api

import com.video.base.bean.AddFIlmBean
import com.video.base.bean.ApiListResult
import com.video.base.bean.ApiResult
import com.video.base.bean.AppConfigBean
import com.video.base.bean.AppUpdateBean
import com.video.base.bean.AvatarListBean
import com.video.base.bean.CollectBean
import com.video.base.bean.CommentBean
import com.video.base.bean.CommentNumBean
import com.video.base.bean.DanmuBean
import com.video.base.bean.FeedbackListBean
import com.video.base.bean.HomeDataBean
import com.video.base.bean.InviteBean
import com.video.base.bean.LiveTabBean
import com.video.base.bean.LivesBean
import com.video.base.bean.LoginDataBean
import com.video.base.bean.MessageBean
import com.video.base.bean.MessageCommentBean
import com.video.base.bean.MessageFansBean
import com.video.base.bean.NoticeBean
import com.video.base.bean.NovelMianBean
import com.video.base.bean.RankingBean
import com.video.base.bean.SearchBean
import com.video.base.bean.SearchResultBean
import com.video.base.bean.ShortDetailBean
import com.video.base.bean.ShortPlayBean
import com.video.base.bean.ShortRecommend
import com.video.base.bean.ShortShortList
import com.video.base.bean.SmsBean
import com.video.base.bean.SystemMessageBean
import com.video.base.bean.UpListBean
import com.video.base.bean.VideoAllBean
import com.video.base.bean.VideoTypeBean
import com.video.base.bean.VodBean
import com.video.base.bean.VodTypeBean
import java.util.Objects
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    @GET("index/book")
    suspend fun getBookIndex(): ApiResult<NovelMianBean>

    @POST("user/person_info")
    suspend fun getPersonInfo(
        @Query("user_id") uid: Int,
        @Query("token") token: String
    ): ApiResult<LoginDataBean>

    @GET("vod/hot_search")
    suspend fun getHotSearch(
        @Query("type") type: Int
    ): ApiResult<SearchBean>

    /**
     * dataJson is a whole JSON string sent as one query value. Retrofit URL-encodes it, so braces
     * and quotes arrive escaped.
     */
    @POST("index/index")
    suspend fun getHomeConfig(
        @Query("data") dataJson: String,
        @Query("ad_type") adType: String,
        @Query("token") token: String
    ): ApiResult<AppConfigBean>

    companion object {
        const val DEFAULT = 0
    }

    /**
     * Same path as getCartoonBookList. This variant sends only cid and parses the list as RankBean
     * instead of BannerListBean.
     */
    @GET("index/cartoon_list")
    suspend fun getCartoonRank(
        @Query("cid") bookId: Int,
    ): ApiListResult<NovelMianBean.RankBean>

    @FormUrlEncoded
    @POST("vod/short_ad_cache")
    suspend fun cacheShortAd(
        @Field("vod_id") vodId: String,
        @Field("num") nid: Int,
        @Field("uni_code") uni_code: String
    ): ApiResult<VodBean>

    /**
     * Returns SmsBean rather than an ApiResult wrapper, so callers read the outcome from that
     * bean's own fields. updateNickname, sendSms, findPassword and deleteVlog do the same.
     */
    @POST("user/avatar")
    suspend fun updateAvatar(
        @Query("token") token: String,
        @Query("avatar") avatar: String
    ): SmsBean

    @POST("user/nickname")
    suspend fun updateNickname(
        @Query("token") token: String,
        @Query("user_nick_name") nikeName: String,
    ): SmsBean

    /**
     * Here nid is a String. cacheShortAd sends its episode number as an Int under the name num.
     */
    @FormUrlEncoded
    @POST("short/shortLog")
    suspend fun logShortPlay(
        @Field("uni_code") uniCode: String,
        @Field("vod_id") vodId: String,
        @Field("nid") nid: String
    ): ApiResult<Any>

    /**
     * Same path as getBookList, with category (from the corver argument) and type added, and rows
     * parsed as RankBean.
     */
    @GET("index/book_list")
    suspend fun getBookRankList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("cid") bookId: Int,
        @Query("category") corver: Int,
        @Query("type") type: Int,
    ): ApiListResult<NovelMianBean.RankBean>

    /**
     * The type_id field comes from the category argument.
     */
    @FormUrlEncoded
    @POST("vod/category")
    suspend fun getCategoryHome(
        @Field("token") token: String,
        @Field("type_id") category: String,
    ): ApiResult<HomeDataBean>

    /**
     * ulog_type and ulog_mid use the same names that addLog writes. The type_id argument fills
     * ulog_mid, not a type_id parameter. Paging uses pg, while getBookList and getDynamicMessages
     * use page.
     */
    @GET("ulog/log_list")
    suspend fun getLogList(
        @Query("pg") page: Int,
        @Query("uid") uid: Int,
        @Query("token") token: String,
        @Query("ulog_type") type: Int,
        @Query("ulog_mid") type_id: Int,
    ): ApiListResult<CollectBean>


    /**
     * Returns VideoTypeBean with no wrapper. getRankTypes wraps its list in ApiListResult.
     */
    @GET("vod/type")
    suspend fun getVideoTypes(): VideoTypeBean

    @GET("vod/rank_type")
    suspend fun getRankTypes(): ApiListResult<VodTypeBean>

    @GET("vod/rank")
    suspend fun getVodRank(
        @Query("pg") page: Int,
        @Query("type_id") id: String,
    ): ApiListResult<RankingBean>

    /**
     * The search term goes under keywords. searchShort uses the singular keyword.
     */
    @GET("vod/search")
    suspend fun searchVod(
        @Query("keywords") keyword: String,
        @Query("page") page: Int,
        @Query("type") type: String
    ): ApiListResult<SearchResultBean>

    /**
     * getFans sends the same three parameters to fans/fans and parses rows into the same
     * MessageFansBean.
     */
    @POST("fans/follow")
    suspend fun getFollowing(
        @Query("pg") page: Int,
        @Query("user_id") id: Int,
        @Query("token") token: String
    ): ApiListResult<MessageFansBean>

    @GET("flog/flog_list")
    suspend fun getFilmLogList(
        @Query("pg") page: Int,
        @Query("token") token: String,
    ): ApiListResult<AddFIlmBean>

    @POST("fans/fans")
    suspend fun getFans(
        @Query("pg") page: Int,
        @Query("user_id") id: Int,
        @Query("token") token: String
    ): ApiListResult<MessageFansBean>

    @POST("message/up_list")
    suspend fun getUpMessages(
        @Query("pg") page: Int,
        @Query("user_id") id: Int,
        @Query("token") token: String
    ): ApiListResult<UpListBean>

    /**
     * Sends ulog_ids as one form string, so several ids must be joined into it before the call.
     * deleteLogs sends the same name as a query parameter instead.
     */
    @FormUrlEncoded
    @POST("ulog/del_by_vodid")
    suspend fun deleteLogsByVod(
        @Field("token") token: String,
        @Field("ulog_ids") ulogIds: String
    ): ApiResult<Any>

    @POST("message/comment_list")
    suspend fun getCommentMessages(
        @Query("pg") page: Int,
        @Query("token") token: String
    ): ApiListResult<MessageCommentBean>

    @GET("index/version")
    suspend fun checkVersion(
        @Query("version") ver: String,
        @Query("os") os: String
    ): ApiResult<AppUpdateBean>

    @GET("index/book_list")
    suspend fun getBookList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("cid") bookId: Int,
    ): ApiListResult<NovelMianBean.BannerListBean>

    /**
     * Same endpoint as addComment, with reply_id, is_reply and comment_mid added to mark the
     * comment as a reply.
     */
    @FormUrlEncoded
    @POST("comment/add_comment")
    suspend fun addReplyComment(
        @Field("comment_content") content: String,
        @Field("comment_rid") rid: String,
        @Field("comment_pid") pid: String,
        @Field("reply_id") reply_id: String,
        @Field("comment_writer") writer: String,
        @Field("is_reply") is_reply: String,
        @Field("comment_mid") comment_mid: String,
        @Field("token") token: String,
    ): ApiListResult<CommentBean>

    @GET("user/avatar_list")
    suspend fun getAvatarList(
        @Query("pg") page: Int,
        @Query("limit") limit: Int,
    ): AvatarListBean

    @GET("index/cartoon_list")
    suspend fun getCartoonBookList(
        @Query("page") page: Int,
        @Query("cid") bookId: Int,
    ): ApiListResult<NovelMianBean.BannerListBean>

    /**
     * All four values go in the URL, including the free-text content, which Retrofit
     * percent-encodes.
     */
    @POST("note/message")
    suspend fun sendNote(
        @Query("token") token: String,
        @Query("content") content: String,
        @Query("type_id") type_id: Int,
        @Query("vod_id") vod_id: String,
    ): ApiResult<Any>


    @GET("short/search")
    suspend fun searchShort(
        @Query("keyword") keyword: String,
    ): ApiListResult<SearchResultBean>

    /**
     * Phone, password and uni_code are query parameters, not a form body.
     */
    @POST("user/login")
    suspend fun login(
        @Query("user_phone") userPhone: String,
        @Query("user_pwd") userPwd: String,
        @Query("uni_code") uni_code: String,
    ): ApiResult<LoginDataBean>

    @POST("user/register")
    suspend fun register(
        @Query("user_phone") phone: String,
        @Query("user_pwd") pwd: String,
        @Query("code") code: String,
        @Query("uni_code") uni_code: String,
    ): ApiResult<LoginDataBean>

    /**
     * The ac field is passed through as given. The response is a single VodBean, the same type
     * cacheShortAd returns.
     */
    @FormUrlEncoded
    @POST("vod/detail2")
    suspend fun getVodDetail(
        @Field("ids") vodId: String,
        @Field("uni_code") uni_code: String,
        @Field("ac") ac: String,
        @Field("token") token: String
    ): ApiResult<VodBean>

    @FormUrlEncoded
    @POST("vod/download_times")
    suspend fun reportDownload(
        @Field("uni_code") uniCode: String
    ): ApiResult<Any>

    @FormUrlEncoded
    @POST
    fun downloadFile(
        @Url fileUrl: String,
        @Field("url") url: String
    ): Call<ResponseBody>

    @GET("index/cartoon")
    suspend fun getCartoonIndex(): ApiResult<NovelMianBean>

    @GET("short/short_recommend")
    suspend fun getShortRecommend(): ShortRecommend

    /**
     * Returns a CommentBean list rather than an ack. comment_pid selects the parent, and
     * addReplyComment shares this path.
     */
    @FormUrlEncoded
    @POST("comment/add_comment")
    suspend fun addComment(
        @Field("comment_content") content: String,
        @Field("comment_rid") rid: String,
        @Field("comment_pid") pid: String,
        @Field("comment_writer") writer: String,
        @Field("comment_mid") mid: String,
        @Field("token") token: String
    ): ApiListResult<CommentBean>

    /**
     * Loads one page of replies under a parent comment id. getCommentList serves the top level.
     */
    @FormUrlEncoded
    @POST("comment/son_comment")
    suspend fun getSubComments(
        @Field("comment_pid") pid: String,
        @Field("pg") page: Int,
        @Field("token") token: String
    ): ApiListResult<CommentBean>

    /**
     * position, hand_report and type are Int fields. Like all form fields, they are sent as
     * decimal text.
     */
    @FormUrlEncoded
    @POST("gbook/message")
    suspend fun postGuestbook(
        @Field("token") token: String,
        @Field("content") content: String,
        @Field("vod_id") vodId: String,
        @Field("source") source: String,
        @Field("position") position: Int,
        @Field("hand_report") handReport: Int,
        @Field("type") type: Int,
    ): ApiResult<Any>

    @GET("user/notice")
    suspend fun getNotice(
        @Query("uni_code") uniCode: String
    ): ApiResult<NoticeBean>

    /**
     * The danmu position goes in v_time as a string, and series picks the episode. getDanmuList
     * reads back by start_time and end_time.
     */
    @FormUrlEncoded
    @POST("danmu/add_danmu")
    suspend fun addDanmu(
        @Field("token") token: String,
        @Field("vod_id") vodId: String,
        @Field("content") content: String,
        @Field("series") series: String,
        @Field("v_time") vTime: String
    ): ApiResult<Any>

    /**
     * Returns FeedbackListBean directly and pages with pg.
     */
    @POST("note/list")
    suspend fun getNoteList(
        @Query("token") token: String,
        @Query("pg") pg: Int,
    ): FeedbackListBean

    @GET("index/live")
    suspend fun getLiveTabs(): ApiListResult<LiveTabBean>

    /**
     * The type query parameter comes from the id argument.
     */
    @POST("vod/live")
    suspend fun getLives(
        @Query("type") id: Int,
    ): ApiListResult<LivesBean>

    @POST("message/lists")
    suspend fun getMessages(
        @Query("token") token: String,
    ): ApiResult<MessageBean>

    /**
     * Answers with an ApiResult typed to java.util.Objects. updateUserInfo does the same.
     */
    @FormUrlEncoded
    @POST("comment/comment_up")
    suspend fun likeComment(
        @Field("comment_writer") writer: String,
        @Field("vod_id") vodId: String,
        @Field("comment_id") commentId: String,
        @Field("type") type: Int,
        @Field("token") token: String
    ): ApiResult<Objects>

    /**
     * Both addFollow and removeFollow send the target user id as fans_id with the token.
     */
    @FormUrlEncoded
    @POST("fans/add_follow")
    suspend fun addFollow(
        @Field("token") token: String,
        @Field("fans_id") id: Int,
    ): ApiResult<Any>

    @FormUrlEncoded
    @POST("flog/add_flog")
    suspend fun addFilmLog(
        @Field("token") token: String,
        @Field("vod_id") vodId: String
    ): ApiResult<Any>

    @FormUrlEncoded
    @POST("fans/del_follow")
    suspend fun removeFollow(
        @Field("token") token: String,
        @Field("fans_id") id: Int,
    ): ApiResult<Any>

    @POST("message/notice")
    suspend fun getSystemMessages(
        @Query("pg") page: Int,
        @Query("token") token: String
    ): ApiListResult<SystemMessageBean>

    /**
     * The video id is sent as comment_rid, the same name getCommentList and addComment use.
     */
    @FormUrlEncoded
    @POST("comment/comment_num")
    suspend fun getCommentCount(
        @Field("comment_rid") vodId: String,
        @Field("token") token: String
    ): ApiResult<CommentNumBean>

    /**
     * comment_pid picks the level being listed, and comment_mid is passed through as given.
     */
    @FormUrlEncoded
    @POST("comment/comment_list")
    suspend fun getCommentList(
        @Field("comment_rid") vodId: String,
        @Field("pg") page: Int,
        @Field("comment_pid") pid: String,
        @Field("token") token: String,
        @Field("comment_mid") commentMid: String
    ): ApiListResult<CommentBean>

    /**
     * Writes one user log entry. ulog_type and ulog_mid match the names getLogList filters by. The
     * id argument goes in type_id.
     */
    @FormUrlEncoded
    @POST("ulog/add_log")
    suspend fun addLog(
        @Field("token") token: String,
        @Field("ulog_type") type: Int,
        @Field("ulog_rid") ulogRid: String,
        @Field("type_id") id: String,
        @Field("ulog_mid") ulogMid: String
    ): ApiResult<Any>

    /**
     * Both values are query parameters on a POST. ulog_ids is one string for any number of ids.
     */
    @POST("ulog/del_log")
    suspend fun deleteLogs(
        @Query("ulog_ids") ids: String,
        @Query("token") token: String
    ): ApiResult<Any>

    @POST("flog/del_flog")
    suspend fun deleteFilmLogs(
        @Query("flog_ids") ids: String,
        @Query("token") token: String
    ): ApiResult<Any>

    /**
     * Pages with page instead of pg and passes uid alongside the token.
     */
    @POST("message/dynamic")
    suspend fun getDynamicMessages(
        @Query("page") page: Int,
        @Query("uid") uid: Int,
        @Query("token") token: String
    ): ApiListResult<CommentBean>

    @POST("message/delete_comment")
    suspend fun deleteComment(
        @Query("id") ids: String,
        @Query("token") token: String
    ): ApiResult<Any>

    /**
     * The status query value is sent with the ids and passed through as given.
     */
    @POST("message/del_msg")
    suspend fun deleteMessage(
        @Query("status") status: Int,
        @Query("id") ids: String,
        @Query("token") token: String
    ): ApiResult<Any>


    /**
     * All eight profile values are sent on every call as query parameters. Non-null Kotlin types
     * mean Retrofit never drops one, so unchanged fields must be filled with their current values.
     */
    @POST("user/info")
    suspend fun updateUserInfo(
        @Query("user_nick_name") name: String,
        @Query("avatar") avatar: String,
        @Query("user_sex") sex: Int,
        @Query("user_sign") sign: String,
        @Query("user_birthday") birthday: String,
        @Query("user_province") province: String,
        @Query("user_city") city: String,
        @Query("token") token: String
    ): ApiResult<Objects>

    @FormUrlEncoded
    @POST("user/share")
    suspend fun shareInvite(
        @Field("token") token: String,
        @Field("uni_code") uniCode: String
    ): ApiResult<InviteBean>

    @POST("user/send_sms")
    suspend fun sendSms(
        @Query("phone") phone: String,
    ): SmsBean

    @POST("user/find_pass")
    suspend fun findPassword(
        @Query("user_phone") phone: String,
        @Query("user_pwd") pwd: String,
        @Query("code") code: String,
    ): SmsBean

    /**
     * Every filter is a non-null String, so Retrofit always sends each one. An empty string goes
     * out as key= with no value.
     */
    @GET("vod/list")
    suspend fun getVodList(
        @Query("state") state: String,
        @Query("class") className: String,
        @Query("area") area: String,
        @Query("year") year: String,
        @Query("version") version: String,
        @Query("pg") pg: Int,
        @Query("actor") actor: String
    ): ApiResult<VideoAllBean>

    @POST("vlog/del_vlog")
    suspend fun deleteVlog(
        @Query("token") token: String,
        @Query("uni_code") uni_code: String,
        @Query("ids") ids: String,
    ): SmsBean

    /**
     * Requests danmu for one episode within a time window. Both bounds are sent as strings.
     */
    @FormUrlEncoded
    @POST("danmu/list")
    suspend fun getDanmuList(
        @Field("vod_id") vodId: String,
        @Field("series") series: String,
        @Field("start_time") start_time: String,
        @Field("end_time") end_time: String,
    ): ApiListResult<DanmuBean>

    /**
     * page is a String here, while most list methods take an Int.
     */
    @POST("short/shortList")
    suspend fun getShortList(
        @Query("page") page: String,
        @Query("uni_code") uni_code: String,
    ): ApiListResult<ShortShortList>

    /**
     * Returns ShortPlayBean directly, with page and type as strings.
     */
    @POST("short/shortplay")
    suspend fun getShortPlay(
        @Query("page") page: String,
        @Query("type") type: String,
        @Query("uni_code") uni_code: String,
    ): ShortPlayBean

    /**
     * Form POST returning ShortDetailBean without a wrapper. The video id and uni_code are the
     * only inputs.
     */
    @FormUrlEncoded
    @POST("short/shortDetail")
    suspend fun getShortDetail(
        @Field("uni_code") uni_code: String,
        @Field("vod_id") vodId: String
    ): ShortDetailBean

}
