/*
 * Loads a translation table from the asset language.txt into a shared static map, then rewrites
 * game UI text into Chinese. getSetText chooses the path: strings with "<size=56>" or equal to
 * "11" come back unchanged. Two fixed prompts and any text containing a digit go through
 * replaceHasNumber, which strips the digits to build a lookup key and puts them back into a
 * Chinese template. Other text is looked up in the map, so initCH must run first. removeEn and
 * isCNChar are separate helpers that strip or detect Latin letters.
 */
package com.android.ch;

import android.content.Context;
import android.content.res.AssetManager;

import com.android.boot.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 汉化类<br>
 */
public class CH {

    /**
     * Maps English line text to its translation and is filled only by initCH; a repeated key keeps
     * the value from the later line.
     */
    private static Map<String, String> language = new HashMap<>();

    private static String[] diang = {  ".", "..", "..." };
    private static int index = 0;

    /**
     * Each line must hold a '#', or ss[1] throws ArrayIndexOutOfBoundsException. Only the text
     * between the first and second '#' becomes the value. A file with "\r\n" endings leaves a
     * trailing '\r' on every value.
     */
    public static void initCH(Context context) {
        String text = readAssetsData(context, "language.txt");
        if (text != null) {
            String[] split = text.split("\n");

            for (String s : split) {
                String[] ss = s.split("#");
                language.put(ss[0], ss[1]);
            }
        }
    }

    /**
     * 读取数据<br>
     * */
    private static String readDataFromStream(InputStream is) throws IOException {
        // Sizes the buffer from available() and reads it in one call; the bytes are decoded with
        // the platform default charset, which is UTF-8 on Android.
        int length = is.available();

        byte[] buffer = new byte[length];
        is.read(buffer, 0, length);

        return new String(buffer);
    }

    /**
     * 读取assets资源中的数据<br>
     */
    public static String readAssetsData(Context context, String path) {
        // Any failure, including a missing asset, is printed and turned into null, which initCH
        // treats as having no table.
        try {
            AssetManager am = context.getAssets();
            InputStream is = am.open(path);
            final String text = readDataFromStream(is);
            is.close();

            return text;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 去除<></>
     */
    public static String removeEn(String str) {
        // "<b>Lv5</b>" becomes "Lv5" after the first pass and "5" after the second.
        String data = str.replaceAll("</?[^>]+>", ""); // 去掉<一个或多个字符>的内容
        data = data.replaceAll("[a-zA-Z-$]", ""); // 去掉"a-z"、"A-Z"、"-"的内容
        return data;
    }

    /**
     * true:不包含英文字母，或包含汉字
     * false:包含英文字母且不包含汉字
     */
    public static boolean isCNChar(String str) {
        // "123" gives true because it has no letters, "OK" gives false, and "OK确定" gives true
        // because of its CJK characters.
        Pattern pattern = Pattern.compile("[a-zA-Z-$]");
        Matcher matcher = pattern.matcher(str);
        if (!matcher.find())
            return true;

        if(checkStringContainChinese(str)){
            return true;
        }
        return false;
    }

    private static boolean checkStringContainChinese(String source) {
        char[] chars = source.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (checkCharContainChinese(chars[i])) {
                return true;
            }
        }
        return false;
    }
    /**
     * Tests the Unicode block of a single UTF-16 char, so a check on a whole string has to call it
     * once for each char.
     */
    private static boolean checkCharContainChinese(char ch) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(ch);
        if (Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS == ub
                || Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS == ub
                || Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS == ub
                || Character.UnicodeBlock.CJK_RADICALS_SUPPLEMENT == ub
                || Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A == ub
                || Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B == ub) {
            return true;
        }
        return false;
    }



    public static boolean isNullOrEmpty(String str){
        return str==null || str.isEmpty();
    }

    public static String getSetText(String str){

        // This test runs before isNumber, which keeps "11" out of the digit-template path.
        if (str.contains("<size=56>") || str.equals("11")){// 带<size=56>标记的文本或"11"，直接返回原字符串
            return str;
        }
        Logger.log("GameApp"+" "+str);

        // Runs of four spaces and all newlines are removed, so the text is matched as one
        // flattened line.
        str = str.replaceAll("    ","");
        str = str.replaceAll("\n","");
        if (str.contains("Put <color=cyan>BOMB</color> into <color=cyan>")){
            return replaceHasNumber(str);
        }else if(str.contains("You have <color=green>")){
            return replaceHasNumber(str);
        }else if (isNumber(str)){// 包含数字
            str = replaceHasNumber(str);
            Logger.log("GameApp"+" getSetText："+str);
            return replaceHasNumber(str);
        }else if ("Free!".equals(str)){
            str = "免费!";
        }else if (language.containsKey(str)){// 译表中的文本
            str = language.get(str);
        }
        Logger.log("GameApp"+" getSetText："+str);
        return str;
    }

    /**
     * Only "DROP" is translated; every other string passes through unchanged.
     */
    public static String getTextOnEnable(String str){
        Logger.log("GameApp"+" getTextOnEnable: "+str);
        if ("DROP".equals(str)){
            str = "开始";
        }

        Logger.log("GameApp"+" getTextOnEnable："+str);
        return str;
    }



    /**
     * 按去掉数字后的文本匹配译文，并把数字填回译文中
     */
    public static String replaceHasNumber(String str) {
        // All digits are joined: "Collect <color=cyan>2/5 KEY</color>" gives digits "25" and key
        // "Collect <color=cyan>/ KEY</color>", which becomes "收集 <color=cyan>2/5钥匙</color>".
        String digits = Pattern.compile("[^0-9]").matcher(str).replaceAll("").trim();
        Logger.log("GameApp"+" "+str +" 数字"+digits);

        String nonDigital = str.replaceAll("\\d","");
        Logger.log("GameApp"+" "+str +" 非数字"+nonDigital);

        List<String> strs = new ArrayList<>();
        strs.add(nonDigital);
        strs.add(digits);
        // strs always holds two entries, so this branch always runs.
        if(strs.size() > 1) {
            String keyStr = strs.get(0);
            String valueStr = strs.get(1);

            if ("Put <color=cyan>BOMB</color> into <color=cyan>/ Black Hold</color> You have <color=cyan> BOMB</color>".equals(keyStr)) {
                // Each count is taken as a single digit, so the value string needs at least three
                // digits or substring throws StringIndexOutOfBoundsException.
                str = "将<color=cyan>炸弹</color>置于<color=cyan>" + valueStr.substring(0, 1) + "/" + valueStr.substring(1, 2) + "黑舱</color>\n您有<color=cyan>" + valueStr.substring(2,3) + "个炸弹</color>";

            } else if ("You have <color=green>(\\\\d+)m(\\\\d+)s</color> seconds left to\\\\\\\\n kill <color=green>(\\\\d+)</color> enemies, hurry up".equals(keyStr)) {
                // 此文本保持原样

            } else if ("Collect <color=cyan>/ KEY</color>".equals(keyStr)) {
                // Each count is taken as one digit; "12/15" gives digits "1215" and is rendered as
                // "1/2".
                str = "收集 <color=cyan>" + valueStr.substring(0, 1) + "/" + valueStr.substring(1, 2) + "钥匙</color>";

            } else if ("Kill <color=cyan>/ Humans</color> in <color=cyan>ms</color>".equals(keyStr)) {
                // Each run of non-digits becomes a space, so "Kill <color=cyan>3/10 Humans</color>
                // in <color=cyan>1m5s</color>" splits into {"3","10","1","5"}. Unlike the branches
                // above, this keeps counts of more than one digit.
                str = MessageFormat.format("杀死<color=cyan>{0}/{1}人</color>在<color=cyan>{2}m{3}s</color>", str.replaceAll("\\D+", " ").trim().split(" "));
            }
        }
        Logger.log("GameApp"+" "+str);

        return str;
    }




    /**
     * Matches any ASCII digit anywhere in the text; '.' does not cross line breaks, but getSetText
     * removes "\n" before it calls this.
     */
    public static boolean isNumber(String str)  {
        Pattern pattern = Pattern.compile(".*[0-9].*");
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }
}
