/*
 * General helpers that turn blank strings into defaults, format numbers as two-decimal or
 * ten-thousand-unit text, enlarge or recolor parts of a string, and render a view to a bitmap.
 * Each method is static and stands alone, except that the shorter overloads delegate to the fuller
 * ones and numberToW calls itself.
 */
package xyl.yoa.app.zjpbase.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.orhanobut.logger.Logger;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p> Description： 跟正常业务不挂钩的工具类</p>
 * <p>
 */
public class CommonUtil {

    /**
     * 功能: 获取String类型的数据
     */
    public static String getStringToNullOrLength0(String str) {
        // Null, empty and whitespace-only input give an empty string. Any other string comes back
        // untrimmed.
        return StringUtils.isTrimEmpty(str) ? "" : str;
    }

    /**
     * 功能: 获取String类型的数据
     */
    public static String getStringToNullOrLength0(String str, String defValue) {
        return StringUtils.isTrimEmpty(str) ? defValue : str;
    }

    /**
     * Check if <tt>list</tt> is empty.
     * <p>e.g.</p>
     * <ul>
     * <li>isEmpty(null) = true;</li>
     * <li>isEmpty(new ArrayList()) = true;</li>
     * </ul>
     *
     * @param coll
     * @return <ul>
     * <li>if list is null or its size is 0, return true</li>
     * <li>else return false.</li>
     * </ul>
     */
    public static boolean isListEmpty(Collection coll) {
        return (coll == null || coll.size() < 1);
    }

    /**
     * 功能: 获取Double类型的数据
     */
    public static double getDoubleToNullOrLength0(String str) {
        // Blank input gives 0. Any other text must parse as a double, or NumberFormatException is
        // thrown.
        return StringUtils.isTrimEmpty(str) ? 0 : Double.parseDouble(str);
    }

    /**
     * 将大数字转换为带"w"单位的字符串表示
     * 例如：12345 -> "1.2w"，3000000 -> "300w"
     *
     * @param numberStr 数字的字符串表示
     * @return 转换后的结果字符串
     */
    public static String convertStringNumberToW(String numberStr) {
        // 去除可能的空格
        numberStr = numberStr.trim();
        // Input must be non-null because it is trimmed first. Text that is empty after trimming
        // gets the invalid-input message.
        if (numberStr.isEmpty()) {
            return "输入无效";
        }

        // BigDecimal accepts values beyond the long range. It rejects non-numeric text with
        // NumberFormatException, which maps to the illegal-character message.
        try {
            // 使用大数处理超大数字（超过long范围）
            return convertToTenThousandUnit(new BigDecimal(numberStr));
        } catch (NumberFormatException e) {
            return "输入包含非法字符";
        }
    }

    /**
     * 将数字按万为单位转换
     */
    private static String convertToTenThousandUnit(BigDecimal number) {
        // Values below 10000, negatives included, are returned as plain numbers. For example,
        // 100.0 becomes 100 after trailing zeros are stripped.
        BigDecimal tenThousand = new BigDecimal("10000");

        // 处理小于1万的数字（无需转换单位）
        if (number.compareTo(tenThousand) < 0) {
            // 去除多余的小数位（如数字为"100"时，避免显示"100.0"）
            number = number.stripTrailingZeros();
            return number.toPlainString();
        }

        // 计算万为单位的值
        BigDecimal value = number.divide(tenThousand, 5, RoundingMode.HALF_UP);

        // 情况1：无小数部分，直接用"w"
        if (value.stripTrailingZeros().scale() <= 0) {
            // Whole multiples of 10000 end here. For example, 3000000 divides to 300.00000, strips
            // to scale -2 and gives 300w.
            return value.longValue() + "w";
        }
        // 情况2：有小数部分，保留1位小数
        BigDecimal scaled1 = value.setScale(1, RoundingMode.HALF_UP);
        // Otherwise one decimal is kept with half-up rounding. 12345 gives 1.2345 and then 1.2w,
        // while 19999 gives 1.9999, rounds to 2.0 and strips to 2w.
        return scaled1.stripTrailingZeros().toPlainString() + "w";
    }


    /**
     * 数字转换成w或者W
     */
    public static String numberToW(Object number) {

        // Splits the value into whole ten-thousands and a remainder. The multiple is formatted
        // recursively and followed by W, and then the remainder is appended with two decimals
        // unless it is zero. Any argument that is not a Double is cast to Long, so callers pass
        // only those two types.
        if (number instanceof Double) {
            Double num = (Double) number;
            if (num < 10000) {
                return String.valueOf(number);
            }

            double multiple = Math.floor(num / 10000);
            double remainder = num % 10000;

            String resultStr = numberToW(multiple) + "W";

            if (remainder == 0) {
                return resultStr;
            } else {
                return resultStr + String.format("%.2f", remainder);
            }

        }

        // Example: 25000L gives multiple 2, which prints as 2, so the result is 2W followed by
        // 5000.00.
        Long num = (Long) number;
        if (num < 10000) {
            return String.valueOf(number);
        }

        long multiple = num / 10000;
        double remainder = num % 10000;

        String resultStr = numberToW(multiple) + "W";

        if (remainder == 0) {
            return resultStr;
        } else {
            return resultStr + String.format("%.2f", remainder);
        }
    }

    /**
     * 修改字体的尺寸
     */
    public static SpannableString changFontsize(String incomeMoney) {
        return changFontsize(incomeMoney, 0.6f);
    }

    /**
     * 修改字体的尺寸
     */
    public static SpannableString changFontsize(String incomeMoney, float size) {
        if (incomeMoney == null) {
            return new SpannableString("");
        }
        SpannableString spanString = new SpannableString(incomeMoney);
        // 将“.”及后面的内容按size倍大小显示
        if (incomeMoney.contains(".")) {
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(size);
            // The span runs from the first dot to the end. With 12.50 and factor 0.6, the part .50
            // is drawn at 60% of the surrounding size, and text without a dot is left unscaled.
            spanString.setSpan(sizeSpan, incomeMoney.indexOf("."),
                    incomeMoney.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }


    /**
     * 保留两位小数
     */
    public static String keepTwoDecimalUseBigDecimal(double param) {
        // valueOf goes through the double's shortest decimal text, so 1.005 stays 1.005 and rounds
        // half-up to 1.01 rather than carrying binary error.
        BigDecimal bigDecimal = BigDecimal.valueOf(param);

        // 设置舍入模式和精度
        bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        return bigDecimal.toString();
    }

    /**
     * 保留两位小数
     */
    public static String keepTwoDecimal(String param) {
        double value = 0;
        if (StringUtils.isTrimEmpty(param)) {
            value = 0;
        } else {
            value = Double.parseDouble(param);
        }
        Logger.d("两位小数---String--" + value);
        return keepTwoDecimalUseBigDecimal(value);
    }

    /**
     * 保留两位小数
     */
    public static String keepTwoDecimalUseString(double param) {
        // Formats with half-up rounding in the default locale, so the decimal separator follows
        // the device locale.
        return String.format("%.2f", param);
    }

    /**
     * @ 提及高亮显示
     */
    public static SpannableString colorizeAtMentions(String text, String highlightColor) {
        SpannableString spannableString = new SpannableString(text);

        // 正则表达式匹配 @ 符号后跟着中文字符
        Pattern pattern = Pattern.compile("@[\\u4e00-\\u9fa5]+");
        // The pattern takes an at sign followed by one or more Chinese characters. In hi @张三
        // there, the colored span covers @张三, and a mention in Latin letters is not colored.
        // highlightColor must be a value Color.parseColor accepts, such as #FF0000.
        Matcher matcher = pattern.matcher(text);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            // 设置匹配到的字符串的颜色
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(highlightColor)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    /**
     * View 转 Bitmap
     */
    public static Bitmap viewToBitmap(View view) {
        // A view that has not been laid out has zero size. It is therefore measured without
        // constraints and laid out at its measured size before the bitmap takes its dimensions
        // from getWidth and getHeight.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            // 如果宽高为0，先测量
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // 创建一个与View大小一致的Bitmap
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // 创建一个Canvas对象
        Canvas canvas = new Canvas(bitmap);
        // 获取View的背景
        Drawable bgDrawable = view.getBackground();
        // 如果背景不为空，则画一个背景
        if (null != bgDrawable) {
            // The background is painted first, or white when there is none, so transparent areas
            // of the view do not stay transparent in the bitmap.
            bgDrawable.draw(canvas);
        } else {
            // 如果背景为空，则画一个白色背景
            canvas.drawColor(Color.WHITE);
        }
        // 将View的内容画到Canvas上
        view.draw(canvas);
        return bitmap;
    }
}
