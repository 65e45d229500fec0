package com.lxj.xpopup.enums;

/**
 * Stand-in for XPopup's popup status (outside code).
 */
public enum PopupStatus {
    Show,
    Dismiss
}
