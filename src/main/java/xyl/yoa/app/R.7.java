package xyl.yoa.app;

/**
 * Each project's ID resources are automatically numbered.
 */
public final class R {
    public static final class styleable {
        public static int AsymmetricCornerTextView_backgroundColor = 0;

        public static int AsymmetricCornerTextView_bottomLeftRadius = 1;

        /**
         * 顶部右边圆角
         *
         */
        public static int AsymmetricCornerTextView_topRightRadius = 2;

        public static int[] AsymmetricCornerTextView = {
            2130968658,
            2130968753,
            2130970583
        };

        public static int DeleteContentEditText_deleteImg = 0;

        public static int[] DeleteContentEditText = {
            2130969060
        };

        public static int DraggableFrameLayout_direction = 0;

        public static int DraggableFrameLayout_showPercent = 1;

        public static int[] DraggableFrameLayout = {
            2130969067,
            2130970191
        };

        public static int EmptyViewNew_ev_buttonTextSize = 0;

        public static int EmptyViewNew_ev_empty_backgroundColor = 1;

        public static int EmptyViewNew_ev_empty_button = 2;

        public static int EmptyViewNew_ev_empty_buttonBackgroundColor = 3;

        /**
         * 空页面按钮文本颜色
         *
         */
        public static int EmptyViewNew_ev_empty_buttonTextColor = 4;

        /**
         * 空页面Icon
         *
         */
        public static int EmptyViewNew_ev_empty_drawable = 5;

        /**
         * 空页面icon 着色颜色（设置着色颜色后，空页面icon颜色由着色颜色决定）
         *
         */
        public static int EmptyViewNew_ev_empty_drawableTint = 6;

        /**
         * 空页面描述文本
         *
         */
        public static int EmptyViewNew_ev_empty_text = 7;

        /**
         * 空页面文本颜色
         *
         */
        public static int EmptyViewNew_ev_empty_textColor = 8;

        /**
         * 空页面标题
         *
         */
        public static int EmptyViewNew_ev_empty_title = 9;

        /**
         * 空页面标题文本颜色
         *
         */
        public static int EmptyViewNew_ev_empty_titleTextColor = 10;

        /**
         * 错误页面背景色
         *
         */
        public static int EmptyViewNew_ev_error_backgroundColor = 11;

        /**
         * 错误页面按钮文本
         *
         */
        public static int EmptyViewNew_ev_error_button = 12;

        /**
         * 错误页面按钮背景色
         *
         */
        public static int EmptyViewNew_ev_error_buttonBackgroundColor = 13;

        /**
         * 错误页面按钮文本颜色
         *
         */
        public static int EmptyViewNew_ev_error_buttonTextColor = 14;

        /**
         * 错误页面icon
         *
         */
        public static int EmptyViewNew_ev_error_drawable = 15;

        /**
         * 错误页面icon 着色颜色（设置着色颜色后，错误页面icon颜色由着色颜色决定）
         *
         */
        public static int EmptyViewNew_ev_error_drawableTint = 16;

        /**
         * 错误页面描述文本
         *
         */
        public static int EmptyViewNew_ev_error_text = 17;

        /**
         * 错误页面文本颜色
         *
         */
        public static int EmptyViewNew_ev_error_textColor = 18;

        /**
         * 加载错误提示页面 标题
         *
         */
        public static int EmptyViewNew_ev_error_title = 19;

        /**
         * 错误页面标题文本颜色
         *
         */
        public static int EmptyViewNew_ev_error_titleTextColor = 20;

        /**
         * EmptyView 字体
         *
         */
        public static int EmptyViewNew_ev_font = 21;

        /**
         * 加载页面对齐方式
         *
         */
        public static int EmptyViewNew_ev_gravity = 22;

        /**
         * 加载中页面背景色
         *
         */
        public static int EmptyViewNew_ev_loading_backgroundColor = 23;

        /**
         * 加载中页面Icon
         *
         */
        public static int EmptyViewNew_ev_loading_drawable = 24;

        /**
         * 加载中Icon 着色颜色（设置着色颜色后，加载页面icon颜色由着色颜色决定）
         *
         */
        public static int EmptyViewNew_ev_loading_drawableTint = 25;

        /**
         * 加载中gif图
         *
         */
        public static int EmptyViewNew_ev_loading_drawable_progress_gif = 26;

        /**
         * 加载中页面描述文本
         *
         */
        public static int EmptyViewNew_ev_loading_text = 27;

        /**
         * 加载中页面文本颜色
         *
         */
        public static int EmptyViewNew_ev_loading_textColor = 28;

        /**
         * 加载中页面标题
         *
         */
        public static int EmptyViewNew_ev_loading_title = 29;

        /**
         * 加载页标题文本颜色
         *
         */
        public static int EmptyViewNew_ev_loading_titleTextColor = 30;

        /**
         * 加载中页面类别
         *
         */
        public static int EmptyViewNew_ev_loading_type = 31;

        /**
         * 无网络页面背景色
         *
         */
        public static int EmptyViewNew_ev_network_backgroundColor = 32;

        /**
         * 无网络页面 按钮文本
         *
         */
        public static int EmptyViewNew_ev_network_button = 33;

        /**
         * 无网络页面 按钮背景色
         *
         */
        public static int EmptyViewNew_ev_network_buttonBackgroundColor = 34;

        /**
         * 无网络页面按钮文本颜色
         *
         */
        public static int EmptyViewNew_ev_network_buttonTextColor = 35;

        /**
         * 无网络页面icon
         *
         */
        public static int EmptyViewNew_ev_network_drawable = 36;

        /**
         * 无网络页面icon 着色颜色（设置着色颜色后，无网络页面icon颜色由着色颜色决定）
         *
         */
        public static int EmptyViewNew_ev_network_drawableTint = 37;

        /**
         * 无网络页面描述文本
         *
         */
        public static int EmptyViewNew_ev_network_text = 38;

        /**
         * 无网络页面文本颜色
         *
         */
        public static int EmptyViewNew_ev_network_textColor = 39;

        /**
         * 无网络页面标题
         *
         */
        public static int EmptyViewNew_ev_network_title = 40;

        /**
         * 无网络页面标题文本颜色
         *
         */
        public static int EmptyViewNew_ev_network_titleTextColor = 41;

        /**
         * 描述文本 字体大小
         *
         */
        public static int EmptyViewNew_ev_textSize = 42;

        /**
         * 标题文本 字体大小
         *
         */
        public static int EmptyViewNew_ev_titleTextSize = 43;

        /**
         * 页面切换动画
         *
         */
        public static int EmptyViewNew_ev_transition = 44;

        public static int[] EmptyViewNew = {
                2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209,
                2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217,
                2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225,
                2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233,
                2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241,
                2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248
        };

        public static int FlowLayout_android_gravity = 0;

        public static int FlowLayout_android_orientation = 1;

        public static int FlowLayout_debugDraw = 2;

        public static int FlowLayout_itemSpacing = 3;

        public static int FlowLayout_layoutDirection = 4;

        public static int FlowLayout_lineSpacing = 5;

        public static int FlowLayout_maxLine = 6;

        public static int FlowLayout_maxLines = 7;

        public static int FlowLayout_weightDefault = 8;

        public static int[] FlowLayout = {
                16842927, 16842948, 2130969053, 2130969474, 2130969508, 2130969625,
                2130969733, 2130969734, 2130970664
        };

        public static int HAutoScrollRecyclerView_interpolator = 0;

        public static int HAutoScrollRecyclerView_itemSpace = 1;

        public static int HAutoScrollRecyclerView_speeds = 2;

        public static int[] HAutoScrollRecyclerView = {
                2130969429,
                2130969473,
                2130970219
        };

        /**
         * 设置宽高比
         *
         */
        public static int HWLayout_ratio_a = 0;

        public static int[] HWLayout = {
                2130970001
        };

        public static int NameLayout_nl_name_color = 0;

        public static int[] NameLayout = {
                2130969843
        };

        public static int NumberPickerView_npv_AlternativeHint = 0;

        public static int NumberPickerView_npv_AlternativeTextArrayWithMeasureHint = 1;

        public static int NumberPickerView_npv_AlternativeTextArrayWithoutMeasureHint = 2;

        /**
         * 分割线的颜色
         *
         */
        public static int NumberPickerView_npv_DividerColor = 3;

        /**
         * 分割线的高度，如4dp、1dp、1px
         *
         */
        public static int NumberPickerView_npv_DividerHeight = 4;

        /**
         * 分割线两端离控件边缘的左边距离，比如值为15dp表示左边分割线的显示范围离NumberPickerView左边有15dp的距离
         *
         */
        public static int NumberPickerView_npv_DividerMarginLeft = 5;

        /**
         * 分割线两端离控件边缘的右边距离，比如值为15dp表示右边分割线的显示范围离NumberPickerView右边有15dp的距离
         *
         */
        public static int NumberPickerView_npv_DividerMarginRight = 6;

        public static int NumberPickerView_npv_EmptyItemHint = 7;

        public static int NumberPickerView_npv_HintText = 8;

        /**
         * Item文本的水平内边距
         *
         */
        public static int NumberPickerView_npv_ItemPaddingHorizontal = 9;

        public static int NumberPickerView_npv_ItemPaddingVertical = 10;

        public static int NumberPickerView_npv_MarginEndOfHint = 11;

        public static int NumberPickerView_npv_MarginStartOfHint = 12;

        public static int NumberPickerView_npv_MaxValue = 13;

        public static int NumberPickerView_npv_MinValue = 14;

        public static int NumberPickerView_npv_RespondChangeInMainThread = 15;

        public static int NumberPickerView_npv_RespondChangeOnDetached = 16;

        public static int NumberPickerView_npv_ShowCount = 17;

        /**
         * 是否绘制NumberPickerView上下边缘的分割线
         *
         */
        public static int NumberPickerView_npv_ShowDivider = 18;

        public static int NumberPickerView_npv_TextArray = 19;

        public static int NumberPickerView_npv_TextColorHint = 20;

        public static int NumberPickerView_npv_TextColorNormal = 21;

        public static int NumberPickerView_npv_TextColorSelected = 22;

        public static int NumberPickerView_npv_TextEllipsize = 23;

        public static int NumberPickerView_npv_TextSizeHint = 24;

        public static int NumberPickerView_npv_TextSizeNormal = 25;

        public static int NumberPickerView_npv_TextSizeSelected = 26;

        /**
         * 是否开启循环滚动效果
         *
         */
        public static int NumberPickerView_npv_WrapSelectorWheel = 27;

        public static int[] NumberPickerView = {
                2130969846, 2130969847, 2130969848, 2130969849, 2130969850, 2130969851,
                2130969852, 2130969853, 2130969854, 2130969855, 2130969856, 2130969857, 2130969858, 2130969859,
                2130969860, 2130969861, 2130969862, 2130969863, 2130969864, 2130969865, 2130969866, 2130969867,
                2130969868, 2130969869, 2130969870, 2130969871, 2130969872, 2130969873
        };

        public static int QRCodeView_qrcv_animTime = 0;

        public static int QRCodeView_qrcv_barCodeTipText = 1;

        public static int QRCodeView_qrcv_barcodeRectHeight = 2;

        public static int QRCodeView_qrcv_borderColor = 3;

        public static int QRCodeView_qrcv_borderSize = 4;

        public static int QRCodeView_qrcv_cornerColor = 5;

        public static int QRCodeView_qrcv_cornerLength = 6;

        public static int QRCodeView_qrcv_cornerSize = 7;

        public static int QRCodeView_qrcv_customGridScanLineDrawable = 8;

        public static int QRCodeView_qrcv_customScanLineDrawable = 9;

        public static int QRCodeView_qrcv_isBarcode = 10;

        public static int QRCodeView_qrcv_isCenterVertical = 11;

        public static int QRCodeView_qrcv_isOnlyDecodeScanBoxArea = 12;

        public static int QRCodeView_qrcv_isScanLineReverse = 13;

        public static int QRCodeView_qrcv_isShowDefaultGridScanLineDrawable = 14;

        public static int QRCodeView_qrcv_isShowDefaultScanLineDrawable = 15;

        public static int QRCodeView_qrcv_isShowTipBackground = 16;

        public static int QRCodeView_qrcv_isShowTipTextAsSingleLine = 17;

        public static int QRCodeView_qrcv_isTipTextBelowRect = 18;

        public static int QRCodeView_qrcv_maskColor = 19;

        public static int QRCodeView_qrcv_qrCodeTipText = 20;

        public static int QRCodeView_qrcv_rectWidth = 21;

        public static int QRCodeView_qrcv_scanLineColor = 22;

        public static int QRCodeView_qrcv_scanLineMargin = 23;

        public static int QRCodeView_qrcv_scanLineSize = 24;

        public static int QRCodeView_qrcv_tipBackgroundColor = 25;

        public static int QRCodeView_qrcv_tipTextColor = 26;

        public static int QRCodeView_qrcv_tipTextMargin = 27;

        public static int QRCodeView_qrcv_tipTextSize = 28;

        public static int QRCodeView_qrcv_toolbarHeight = 29;

        public static int QRCodeView_qrcv_topOffset = 30;

        public static int[] QRCodeView = {
                2130969957, 2130969958, 2130969959, 2130969960, 2130969961, 2130969962,
                2130969963, 2130969964, 2130969965, 2130969966, 2130969967, 2130969968, 2130969969, 2130969970,
                2130969971, 2130969972, 2130969973, 2130969974, 2130969975, 2130969976, 2130969977, 2130969978,
                2130969979, 2130969980, 2130969981, 2130969982, 2130969983, 2130969984, 2130969985, 2130969986,
                2130969987
        };

        public static int RatingBar_isOnlyRead = 0;

        public static int RatingBar_rtb_fill_count = 1;

        public static int RatingBar_rtb_fill_drawable = 2;

        public static int RatingBar_rtb_normal_drawable = 3;

        public static int RatingBar_rtb_star_count = 4;

        public static int RatingBar_rtb_star_height = 5;

        /**
         * 星星间隔的间距
         *
         */
        public static int RatingBar_rtb_star_space = 6;

        public static int RatingBar_rtb_star_width = 7;

        /**
         * 选中的数量
         */
        public static int RatingBar_selectedNumber = 8;

        public static int RatingBar_starDistance = 9;

        /**
         * 空（未选中）的图标
         */
        public static int RatingBar_starEmptyRes = 10;

        /**
         * 半选中的图标
         */
        public static int RatingBar_starHalfRes = 11;

        public static int RatingBar_starHeight = 12;

        public static int RatingBar_starIsFull = 13;

        /**
         * 选中（选中）的图标
         */
        public static int RatingBar_starSelectedRes = 14;

        public static int RatingBar_starWidth = 15;

        public static int RatingBar_startTotalNumber = 16;

        public static int[] RatingBar = {
                2130969436, 2130970040, 2130970041, 2130970042, 2130970043, 2130970044,
                2130970045, 2130970046, 2130970102, 2130970303, 2130970304, 2130970305, 2130970306, 2130970307,
                2130970308, 2130970309, 2130970317
        };

        public static int RippleView_rippleAlpha = 0;

        public static int RippleView_rippleColor = 1;

        public static int RippleView_rippleCount = 2;

        public static int RippleView_rippleDuration = 3;

        public static int RippleView_rippleSpacing = 4;

        public static int[] RippleView = {
                2130970026,
                2130970027,
                2130970028,
                2130970029,
                2130970030
        };

        public static int RoundImageView_border_color = 0;

        public static int RoundImageView_border_width = 1;

        public static int RoundImageView_corner_radius = 2;

        public static int RoundImageView_leftBottom_corner_radius = 3;

        public static int RoundImageView_leftTop_corner_radius = 4;

        public static int RoundImageView_rightBottom_corner_radius = 5;

        public static int RoundImageView_rightTop_corner_radius = 6;

        public static int RoundImageView_type = 7;

        public static int[] RoundImageView = {
                2130968748,
                2130968749,
                2130969002,
                2130969613,
                2130969614,
                2130970021,
                2130970022,
                2130970611
        };

        public static int StatusBarView_sbv_bg_color = 0;

        /**
         * 左边图标
         *
         */
        public static int StatusBarView_sbv_left_icon = 1;

        /**
         * 左边文字
         *
         */
        public static int StatusBarView_sbv_left_title = 2;

        /**
         * 左边文字颜色
         *
         */
        public static int StatusBarView_sbv_left_title_color = 3;

        /**
         * 左边文字大小
         *
         */
        public static int StatusBarView_sbv_left_title_size = 4;

        /**
         * 自定义状态栏右边title
         *
         */
        public static int StatusBarView_sbv_right_one_title = 5;

        /**
         * 右边文字颜色
         *
         */
        public static int StatusBarView_sbv_right_one_title_color = 6;

        public static int StatusBarView_sbv_show_line = 7;

        public static int StatusBarView_sbv_show_state = 8;

        /**
         * 是否使用单个状态
         *
         */
        public static int StatusBarView_sbv_single_state = 9;

        /**
         * 显示状态颜色
         *
         */
        public static int StatusBarView_sbv_state_color = 10;

        /**
         * 自定义状态栏中间title
         *
         */
        public static int StatusBarView_sbv_title = 11;

        /**
         * 中间文字颜色
         *
         */
        public static int StatusBarView_sbv_title_color = 12;

        public static int[] StatusBarView = {
                2130970048, 2130970049, 2130970050, 2130970051, 2130970052, 2130970053,
                2130970054, 2130970055, 2130970056, 2130970057, 2130970058, 2130970059, 2130970060
        };

        /**
         * 扫描框的角色颜色
         *
         */
        public static int ViewfinderView_cornerColor = 0;

        /**
         * 扫描框的直角高度
         *
         */
        public static int ViewfinderView_cornerRectHeight = 1;

        /**
         * 扫描框的直角宽度
         *
         */
        public static int ViewfinderView_cornerRectWidth = 2;

        /**
         * 扫描框的框框颜色
         *
         */
        public static int ViewfinderView_frameColor = 3;

        /**
         * 扫描框在屏幕里面所处的位置
         *
         */
        public static int ViewfinderView_frameGravity = 4;

        /**
         * 扫描框的高度
         *
         */
        public static int ViewfinderView_frameHeight = 5;

        /**
         * 扫描框的框框宽度
         *
         */
        public static int ViewfinderView_frameLineWidth = 6;

        /**
         * 扫描框Padding下边
         *
         */
        public static int ViewfinderView_framePaddingBottom = 7;

        /**
         * 扫描框Padding左边
         *
         */
        public static int ViewfinderView_framePaddingLeft = 8;

        /**
         * 扫描框Padding右边
         *
         */
        public static int ViewfinderView_framePaddingRight = 9;

        /**
         * 扫描框Padding上边
         *
         */
        public static int ViewfinderView_framePaddingTop = 10;

        /**
         * 扫描框的比例
         *
         */
        public static int ViewfinderView_frameRatio = 11;

        /**
         * 扫描框的宽度
         *
         */
        public static int ViewfinderView_frameWidth = 12;

        /**
         * 网格列数
         *
         */
        public static int ViewfinderView_gridColumn = 13;

        /**
         * 网格高度
         *
         */
        public static int ViewfinderView_gridHeight = 14;

        /**
         * 提示文本信息
         *
         */
        public static int ViewfinderView_labelText = 15;

        /**
         * 提示文本颜色
         *
         */
        public static int ViewfinderView_labelTextColor = 16;

        /**
         * 提示文本在扫描框的位置
         *
         */
        public static int ViewfinderView_labelTextLocation = 17;

        /**
         * 提示文本到扫码框的距离
         *
         */
        public static int ViewfinderView_labelTextPadding = 18;

        /**
         * 提示文本的文字大小
         *
         */
        public static int ViewfinderView_labelTextSize = 19;

        /**
         * 提示文本内容最大宽度
         *
         */
        public static int ViewfinderView_labelTextWidth = 20;

        /**
         * 激光线的颜色
         *
         */
        public static int ViewfinderView_laserColor = 21;

        /**
         * 激光线样式 网格 / 线性渐变
         *
         */
        public static int ViewfinderView_laserStyle = 22;

        /**
         * 扫描框以外的阴影区域颜色
         *
         */
        public static int ViewfinderView_maskColor = 23;

        /**
         * 扫描角颜色
         *
         */
        public static int ViewfinderView_scankit_cornerColor = 24;

        /**
         * 取景框边框颜色
         *
         */
        public static int ViewfinderView_scankit_frameColor = 25;

        /**
         * 取景框高度
         *
         */
        public static int ViewfinderView_scankit_frameHeight = 26;

        /**
         * 取景框宽度
         *
         */
        public static int ViewfinderView_scankit_frameWidth = 27;

        /**
         * 网格样式，列数
         *
         */
        public static int ViewfinderView_scankit_gridColumn = 28;

        /**
         * 网格样式，网格高度
         *
         */
        public static int ViewfinderView_scankit_gridHeight = 29;

        /**
         * 提示文本信息
         *
         */
        public static int ViewfinderView_scankit_labelText = 30;

        /**
         * 提示文本颜色
         *
         */
        public static int ViewfinderView_scankit_labelTextColor = 31;

        /**
         * 提示文本在扫描框的位置
         *
         */
        public static int ViewfinderView_scankit_labelTextLocation = 32;

        /**
         * 文本框到扫描框距离
         *
         */
        public static int ViewfinderView_scankit_labelTextPadding = 33;

        /**
         * 提示文本的文字大小
         *
         */
        public static int ViewfinderView_scankit_labelTextSize = 34;

        /**
         * 扫描线颜色
         *
         */
        public static int ViewfinderView_scankit_laserColor = 35;

        public static int ViewfinderView_scankit_laserStyle = 36;

        /**
         * 启用激光扫描动画
         *
         */
        public static int ViewfinderView_scankit_line_anim = 37;

        /**
         * 扫描区域外颜色
         *
         */
        public static int ViewfinderView_scankit_maskColor = 38;

        /**
         * 结果点颜色
         *
         */
        public static int ViewfinderView_scankit_resultPointColor = 39;

        /**
         * 结果点显示
         *
         */
        public static int ViewfinderView_scankit_showResultPoint = 40;

        /**
         * 标题信息颜色
         *
         */
        public static int ViewfinderView_scankit_titleColor = 41;

        /**
         * 标题信息大小
         *
         */
        public static int ViewfinderView_scankit_titleSize = 42;

        /**
         * 动画刷新间隔，单位ms
         *
         */
        public static int ViewfinderView_scannerAnimationDelay = 43;

        /**
         * 扫描线高度
         *
         */
        public static int ViewfinderView_scannerLineHeight = 44;

        /**
         * 扫描线移动距离
         *
         */
        public static int ViewfinderView_scannerLineMoveDistance = 45;

        public static int[] ViewfinderView = {
                2130968988, 2130968995, 2130968996, 2130969339, 2130969340, 2130969341,
                2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969348, 2130969349, 2130969361,
                2130969362, 2130969490, 2130969492, 2130969493, 2130969494, 2130969499, 2130969500, 2130969502,
                2130969503, 2130969680, 2130970064, 2130970065, 2130970066, 2130970067, 2130970068, 2130970069,
                2130970070, 2130970071, 2130970072, 2130970073, 2130970074, 2130970075, 2130970076, 2130970077,
                2130970078, 2130970079, 2130970080, 2130970081, 2130970082, 2130970083, 2130970084, 2130970085
        };

        private styleable() {}
    }

    public static final class xml {
        public static int backup_rules = 2132148225;

        public static int data_extraction_rules = 2132148226;

        public static int file_paths = 2132148227;

        public static int filepaths = 2132148228;

        public static int network_security_config = 2132148231;

        private xml() {}
    }
}
