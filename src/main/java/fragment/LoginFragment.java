package fragment;

import app.databinding.LoginBinding;
import app.navigation2.WebUrls;
import app.rx.ResultSubscriber;
import app.session.UserSession;
import app.util.ToastUtils;
import app.view.base.LazyBindingFragment;
import app.wechat.WeChatLoginAuth;
import sharing.AuthResult;

import android.os.Bundle;
import android.view.View;

import com.velnodor.app.login.viewModel.LoginViewModel;
import com.velnodor.domain.login.model.UserInfoVo;

/**
 * WeChat sign-in: the login button asks WeChat for an auth code, the code signs in against the
 * server, and the returned user becomes the session. The second action opens the user agreement.
 */
public class LoginFragment extends LazyBindingFragment<LoginBinding, LoginViewModel> {
    public final WeChatLoginAuth weChatAuth = new WeChatLoginAuth();

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setPasswordState(this::loginWithWeChat);
        binding.setAvatarState(() -> WebUrls.openWebPage(WebUrls.userAgreementUrl()));
        weChatAuth.resultLiveData.observe(getViewLifecycleOwner(), this::onAuthResult);
    }

    public void loginWithWeChat() {
        weChatAuth.start(requireContext());
    }

    /**
     * code 0 and errCode 0 carry the auth code in message; anything else (cancelled, refused, no WeChat) is reported.
     */
    public void onAuthResult(AuthResult result) {
        if (result.code != 0 || result.errCode != 0) {
            ToastUtils.showToast(requireContext(), "微信登录失败");
            return;
        }
        viewModel.login(result.message).subscribe(new ResultSubscriber<UserInfoVo>() {
            @Override
            public void onResult(UserInfoVo info) {
                UserSession.getInstance().saveLogin(info);
                requireActivity().finish();
            }
        });
    }
}
