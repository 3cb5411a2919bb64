/*
 * Screen contract with loading show and hide calls around delivery of a GoogleSecretInfo.
 */
package com.app.lezan.ui.main.view;

import com.app.lezan.base.core.BaseView;
import com.app.lezan.bean.GoogleSecretInfo;

public interface GoogleSecretView extends BaseView {
    void showSecretLoading();

    void showGoogleSecret(GoogleSecretInfo bean);

    void hideSecretLoading();
}
