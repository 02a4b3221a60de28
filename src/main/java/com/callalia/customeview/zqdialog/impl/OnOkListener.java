package com.callalia.customeview.zqdialog.impl;

/**
 * The OK button of a dialog.
 */
public interface OnOkListener {
    void onOk();
}
