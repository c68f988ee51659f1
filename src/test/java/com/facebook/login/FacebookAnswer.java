package com.facebook.login;

import android.content.Intent;
import android.os.Bundle;
import com.facebook.AccessToken;
import java.util.HashSet;
import java.util.Set;

/**
 * Test helper: answers the log-in request the app started, as the SDK's FacebookActivity does once
 * the user has accepted (a token for the permissions asked) or once the log-in has failed.
 */
public final class FacebookAnswer {
    private FacebookAnswer() {
    }

    public static Intent accepted(Intent started, String token) {
        LoginClient.Request request = request(started);
        // The public profile is granted with every log-in, beside the permissions asked.
        Set<String> granted = new HashSet<>(request.getPermissions());
        granted.add("public_profile");
        AccessToken accessToken = new AccessToken(token, request.getApplicationId(), "1001", granted,
                null, null, null, null, null);
        return answer(LoginClient.Result.createTokenResult(request, accessToken));
    }

    public static Intent failed(Intent started, String message) {
        return answer(LoginClient.Result.createErrorResult(request(started), message, null));
    }

    private static LoginClient.Request request(Intent started) {
        return started.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
    }

    private static Intent answer(LoginClient.Result result) {
        Bundle extras = new Bundle();
        extras.putParcelable(LoginFragment.RESULT_KEY, result);
        return new Intent().putExtras(extras);
    }
}
