/*
 * Concrete string table that fills the empty labels of StringTable with Simplified Chinese texts
 * for the card payment screens: bank lists, pay and login buttons, ID document types, dialog
 * buttons, error and timeout messages, form field names and NFC prompts.
 */
package app.nfc.card.text;

public final class CardStrings extends StringTable{
    /**
     * Labels not assigned here keep the base values: label02, label13, label37 to label40 and
     * label42 to label44 keep their preset text, while label86 to label88 stay empty.
     */
    public CardStrings() {
        label01 ="© 2019 示例科技版权所有";
        label03 ="支持银行";
        label04 ="支持银行";
        label05 ="直接付款";
        label06 ="登录付款";
        label07 ="登录";
        label08 ="登录付款";
        label09 ="确认付款";
        label10 ="使用其他付款方式";
        label11 ="免费获取";
        // The %s placeholder expects one argument when formatted; with 60 it reads 再次获取(60).
        label12 ="再次获取(%s)";
        label14 ="同意";
        label15 ="换一张";
        label16 ="立减券";
        label17 ="无行业积分可以使用";
        label18 ="返回商户";
        label19 ="身份证";
        label20 ="军官证";
        label21 ="护照";
        label22 ="回乡证";
        label23 ="台胞证";
        label24 ="警官证";
        label25 ="士兵证";
        label26 ="其他证件";
        label27 ="请稍候...";
        label28 ="确定";
        label29 ="取消";
        label30 ="提示";
        label31 ="开通失败";
        label32 ="重试";
        label33 ="跳过";
        label34 ="新版本";
        label35 ="立即升级";
        label36 ="取消";
        label41 ="交易尚未完成，确定放弃？";
        label45 = "网络连接失败，可能由于手机时间异常导致，请检查。";
        label46 = "网络错误，请重试。";
        label47 = "系统错误，请重试。";
        // label48 and label49 each take one argument naming a field, e.g. formatting label48 with
        // label50 gives 银行卡卡号不能为空.
        label48 = "%s不能为空";
        label49 = "请输入正确的%s";
        label50 = "银行卡卡号";
        label51 = "请阅读并同意《用户协议》";
        label52 = "软件异常，请核实来源。";
        label53 = "订单错误，请联系商户。";
        label54 = "手机已经被破解，请注意个人信息安全。";
        label55 = "由于您长时间未操作,请退出重试。";
        label56 = "存储卡未找到，请插入存储卡重试。";
        label57 = "数字签名验证不通过，请核实网络的安全性。";
        label58 = "支付超时,请联系商户确认支付结果。";
        label59 = "开通超时,请重试。";
        label60 = "系统超时,请重试。";
        label61 = "银联卡号";
        label62 = "验证码";
        label63 = "密码";
        label64 = "手机号";
        label65 = "用户名";
        label66 = "密码";
        label67 = "CVN2";
        label68 = "姓名";
        label69 = "银联积分";
        // Assigned the empty string explicitly, matching its base value.
        label70 = "";
        label71 = "有效期";
        label72 = "证件号";
        label73 = "证件类型";
        label74 = "国际区号";
        label75 = "请选择国际区号";
        label76 = "请选择证件类型";
        label77 = "请选择";
        label78 = "更换银行卡";
        label79 = "编辑";
        label80 = "编辑银行卡";
        label81 = "完成";
        // The trailing spaces are part of the stored text.
        label82 = "请开启您手机的NFC功能     ";
        label83 = "去设置";
        label84 = "请将银行卡靠在手机NFC感应区域";
        label85 = "拍卡支付";
        // label90 is set before label89; the order has no effect because each assignment targets
        // its own field.
        label90 = "Samsung Pay";
        label89 = "正在获取卡信息";
        label91 = "返回";
        label92 = "使用其他方式";
        label93 = "手机号/邮箱/用户名";
        label94 = "请输入密码";
        label95 = "直接付款(免登录)";

    }
}
