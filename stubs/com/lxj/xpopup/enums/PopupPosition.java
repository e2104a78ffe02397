// Stand-in for XPopup (com.lxj.xpopup, not served): the side of atView a drop-down popup opens on.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Bottom
}
