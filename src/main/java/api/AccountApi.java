package api;

import com.velnodor.domain.home.model.Follow;
import com.velnodor.domain.login.model.UserInfoVo;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Sign-in with a WeChat auth code, and phone binding: a captcha check, the SMS code it unlocks,
 * then the bind with that code.
 */
public interface AccountApi {
    @FormUrlEncoded
    @POST("api/account/login.json")
    Observable<UserInfoVo> login(@Field("code") String code);

    /**
     * Asks whether phone may get a code of captchaType; success means the captcha comes next.
     */
    @FormUrlEncoded
    @POST("api/account/code/check.json")
    Observable<Follow> sendVerifyCode(@Field("phone") String phone, @Field("sessionId") String sessionId,
                                      @Field("timestamp") long timestamp, @Field("captchaType") int captchaType,
                                      @Field("appId") int appId);

    /**
     * Sends the SMS code to phone once the captcha passed with ticket and randStr.
     */
    @FormUrlEncoded
    @POST("api/account/code/send.json")
    Observable<Follow> bindPhoneWithCode(@Field("phone") String phone, @Field("ticket") String ticket,
                                         @Field("randStr") String randStr, @Field("sessionId") String sessionId,
                                         @Field("bindType") int bindType, @Field("appId") int appId,
                                         @Field("timestamp") long timestamp);

    @FormUrlEncoded
    @POST("api/account/phone/bind.json")
    Observable<Follow> bindPhone(@Field("phone") String phone, @Field("code") String code,
                                 @Field("sessionId") String sessionId, @Field("appId") int appId,
                                 @Field("timestamp") long timestamp);
}
