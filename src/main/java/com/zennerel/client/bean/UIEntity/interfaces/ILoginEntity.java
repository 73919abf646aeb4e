/*
 * Getters for the logged-in user's id, phone, name, image URL and password.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * The logged-in user.
 */
public interface ILoginEntity {
    String getUserIdUI();

    String getPhoneUI();

    String getUserNameUI();

    String getImageUrlUI();

    String getUserPwd();
}
