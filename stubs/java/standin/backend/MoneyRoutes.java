// Part of the stand-in for the app's server (see BackendServer): bank cards, wallet and Ping An
// account figures, the mileage subsidy, payments and withdrawals. Cards are really bound and
// unbound, and withdrawal applications are recorded; but no payment, recharge or withdrawal is ever
// completed: each one stays pending, every pay-result query answers "not paid" (transCode "000",
// still processing) and every confirmation after the password/SMS check is refused.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Registers the payment-related routes on a BackendServer and keeps their state in the caller's
 * account, which each handler fetches first through c.account(). Bank cards, payments, withdrawal
 * records and Ping An transactions sit in that account's lists, and wallet, subsidy and Ping An
 * figures sit in its objects. newPayment appends a record that transconfirm, payresult/get and
 * pingan/transconfirm later find by transInfoId; they only change its status to PENDING or report
 * it unpaid. Withdrawals add a record to cashApplies, but the wallet balance is never changed.
 * applycash moves the amount from canapplymoney to freezesubsidy. Ping An routes other than
 * openaccount first need the account's pingan object to carry an id, and refuse with code 300 if
 * it does not.
 */
final class MoneyRoutes {

    static final String NOT_COMPLETED = "支付未完成：该服务器不处理资金往来";

    private MoneyRoutes() {
    }

    static void register(BackendServer s) {
        // --- bank cards ---
        s.on("/api/v1.0/getSupportBank", c -> c.world.sharedList("banks").deepCopy());
        s.on("/api/v1.0/user/bankcard/list", c -> {
            JsonObject r = new JsonObject();
            r.add("data", c.account().list("bankCards").deepCopy());
            return r;
        });
        s.on("/api/v1.0/queryBankCard", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : c.account().list("bankCards")) {
                JsonObject card = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("id", Rows.text(card, "id"));
                o.addProperty("bankNo", Rows.text(card, "bankNo"));
                o.addProperty("cardNo", Rows.text(card, "bankCardNo"));
                out.add(o);
            }
            return out;
        });
        s.on("/api/v1.0/addBankCard", c -> {
            World.Account a = c.account();
            String cardNo = c.text("cardNo");
            String bankNo = c.text("bankNo");
            if (cardNo == null || !cardNo.replace(" ", "").matches("\\d{12,19}")) throw Reply.refuse(300, "请输入正确的银行卡号");
            cardNo = cardNo.replace(" ", "");
            JsonObject bank = Rows.find(c.world.sharedList("banks"), "key", bankNo);
            if (bank == null) throw Reply.refuse(300, "不支持该银行");
            if (Rows.find(a.list("bankCards"), "bankCardNo", cardNo) != null) throw Reply.refuse(300, "该银行卡已绑定");
            String holder = c.text("accountName");
            String realName = Rows.text(a.userInfo(), "realName");
            if (holder != null && realName != null && !holder.equals(realName)) throw Reply.refuse(300, "持卡人须与实名认证姓名一致");
            JsonObject card = new JsonObject();
            String id = c.world.newId("card");
            card.addProperty("id", id);
            card.addProperty("bankNo", bankNo);
            card.addProperty("bankName", Rows.text(bank, "value"));
            card.addProperty("bankCardNo", cardNo);
            card.addProperty("bankArea", c.text("bankArea"));
            card.addProperty("bindPhone", c.text("bindPhone"));
            card.addProperty("accountName", holder);
            a.list("bankCards").add(card);
            return id;
        });
        s.on("/api/v1.0/removeBankCard", c -> {
            World.Account a = c.account();
            if (!Rows.remove(a.list("bankCards"), c.text("cardId", ""))) throw Reply.refuse(404, "银行卡不存在");
            return true;
        });

        // --- wallet figures ---
        s.on("/api/v1.0/pay/all/account/info", c -> {
            World.Account a = c.account();
            JsonObject acct = new JsonObject();
            acct.addProperty("totalBalance", balance(a));
            JsonObject d = new JsonObject();
            d.add("laiYueAccount", acct);
            JsonObject r = new JsonObject();
            r.add("data", d);
            return r;
        });
        s.on("/api/v1.0/pay/laiyue/driver/accountinfo", c -> {
            JsonObject w = c.account().object("wallet");
            JsonObject r = new JsonObject();
            r.addProperty("recentIncomeMoney", Rows.text(w, "recentIncomeMoney"));
            r.addProperty("laiYueCurrency", Rows.money(balance(c.account())));
            r.addProperty("bondMoney", Rows.text(w, "bondMoney"));
            return r;
        });
        s.on("/api/v1.0/pay/laiyue/cargoowner/accountinfo", c -> {
            World.Account a = c.account();
            JsonObject w = a.object("wallet");
            JsonObject d = new JsonObject();
            d.addProperty("laiYueTotalBalance", Rows.money(balance(a)));
            d.addProperty("laiYueCurrency", Rows.money(balance(a)));
            d.addProperty("bondMoney", Rows.text(w, "bondMoney"));
            d.addProperty("laiYueScore", Rows.text(w, "score"));
            JsonObject r = new JsonObject();
            r.add("data", d);
            return r;
        });

        // --- payments: created, checked, never completed ---
        s.on("/api/v1.0/pay/laiyue/requestparam", c -> {
            World.Account a = c.account();
            String money = c.text("money");
            if (money == null || Double.parseDouble(money) <= 0) throw Reply.refuse(300, "金额不正确");
            JsonObject pay = newPayment(c, a, c.text("tradeType", "pay"), Double.parseDouble(money));
            pay.addProperty("businessId", c.text("businessId", Rows.text(pay, "businessId")));
            pay.addProperty("channel", c.text("channel"));
            pay.addProperty("toUserId", c.text("toUserId"));
            return payAnswer(pay);
        });
        s.on("/api/v1.0/pay/laiyue/recharge", c -> {
            World.Account a = c.account();
            String money = c.text("money");
            if (money == null || Double.parseDouble(money) <= 0) throw Reply.refuse(300, "请输入充值金额");
            return payAnswer(newPayment(c, a, "recharge", Double.parseDouble(money)));
        });
        s.on("/api/v1.0/pay/laiyue/transconfirm", c -> {
            World.Account a = c.account();
            JsonObject pay = Rows.find(a.list("payments"), "transInfoId", c.text("id"));
            if (pay == null) throw Reply.refuse(404, "交易不存在");
            String validation = c.text("validationType");
            JsonObject r = new JsonObject();
            if (validation == null) {
                r.addProperty("nextStep", a.payPassword == null ? "password_null" : "password");
                r.addProperty("validationType", "pwd");
                return r;
            }
            if ("sms".equals(validation)) {
                String vcode = c.text("vcode");
                if (vcode == null) r.addProperty("nextStep", "sms_null");
                else if (!vcode.equals(c.world.smsCode)) r.addProperty("nextStep", "sms_error");
                if (r.has("nextStep")) {
                    r.addProperty("validationType", "sms");
                    return r;
                }
            } else {
                if (a.payPassword == null) {
                    r.addProperty("nextStep", "password_null");
                    return r;
                }
                if (!a.payPassword.equals(c.text("password"))) {
                    r.addProperty("nextStep", "password_error");
                    r.addProperty("validationType", "pwd");
                    return r;
                }
            }
            pay.addProperty("status", "PENDING");
            throw Reply.refuse(500, NOT_COMPLETED);
        });
        s.on("/api/v1.0/pay/laiyue/payresult/get", c -> {
            World.Account a = c.account();
            JsonObject pay = Rows.find(a.list("payments"), "transInfoId", c.text("transInfoId"));
            if (pay == null) throw Reply.refuse(404, "交易不存在");
            JsonObject d = new JsonObject();
            // "000": still processing, i.e. not paid.
            d.addProperty("transCode", "000");
            d.addProperty("message", "交易未完成，未支付");
            JsonObject r = new JsonObject();
            r.addProperty("message", "未支付");
            r.add("data", d);
            return r;
        });
        s.on("/api/v1.0/checkdeposit", c -> {
            c.account();
            return false;
        });

        // --- withdrawals: recorded as applications, never paid out ---
        s.on("/api/v1.0/pay/laiyue/withdraw", c -> {
            World.Account a = c.account();
            JsonObject card = Rows.find(a.list("bankCards"), c.text("cardId"));
            if (card == null) throw Reply.refuse(300, "请选择到账银行卡");
            double money = amount(c, "money");
            if (money > balance(a)) throw Reply.refuse(300, "提现金额超过可用余额");
            JsonObject pay = newPayment(c, a, "withdraw", money);
            pay.addProperty("cardId", Rows.text(card, "id"));
            JsonObject d = new JsonObject();
            d.addProperty("transInfoId", Rows.text(pay, "transInfoId"));
            d.addProperty("transCode", Rows.text(pay, "transCode"));
            JsonObject r = new JsonObject();
            r.add("data", d);
            return r;
        });
        s.on("/api/v1.0/applycash", c -> {
            World.Account a = c.account();
            if (Rows.find(a.list("bankCards"), c.text("cardId")) == null) throw Reply.refuse(300, "请选择到账银行卡");
            double money = amount(c, "applyMoney");
            JsonObject sub = a.object("subsidy");
            double can = Rows.number(sub, "canapplymoney");
            if (money > can) throw Reply.refuse(300, "提现金额超过可提现补贴");
            sub.addProperty("canapplymoney", Rows.money(can - money));
            sub.addProperty("freezesubsidy", Rows.money(Rows.number(sub, "freezesubsidy") + money));
            recordWithdrawal(c, a, money, c.text("cardId"));
            return true;
        });
        // Every withdrawal the user applied: the subsidy's (applycash) and the Ping An account's.
        s.on("/api/v1.0/cashapplylist", c -> {
            JsonObject page = Rows.page(c.account().list("cashApplies"), c);
            // The records list reads applytime as a compact "yyyyMMddHHmmss" stamp.
            for (JsonElement e : page.getAsJsonArray("data")) {
                JsonObject r = e.getAsJsonObject();
                String t = Rows.text(r, "applytime");
                if (t != null) r.addProperty("applytime", t.replaceAll("[^0-9]", ""));
            }
            return page;
        });
        s.on("/api/v1.0/mysubsidy", c -> c.account().object("subsidy").deepCopy());
        s.on("/api/v1.0/subsidydetail", c -> {
            World.Account a = c.account();
            JsonObject page = Rows.page(a.list("subsidyDetails"), c);
            JsonObject sub = a.object("subsidy");
            page.addProperty("subsidy", Rows.text(sub, "totalsubsidy"));
            page.addProperty("currentsubsidy", Rows.text(sub, "nowsubsidy"));
            page.addProperty("start", String.valueOf(page.get("start").getAsInt()));
            page.addProperty("end", String.valueOf(page.get("end").getAsInt()));
            return page;
        });

        // --- Ping An account (pay centre) ---
        s.on("/api/v1.0/pingan/accountinfo", c -> pingan(c.account()).deepCopy());
        s.on("/api/v1.0/pingan/cardlist", c -> {
            World.Account a = c.account();
            pingan(a);
            return a.list("pinganCards").deepCopy();
        });
        // accountType "LaiYue": the LaiYue account's transactions, filtered by transFlag (800
        // recharge, 900 withdrawal, as the app's details list names them); any other
        // (PingAn, none): the Ping An account's, filtered by transType. startTime and endTime are
        // "yyyyMMdd", the end exclusive (the app sends the day after the chosen end date).
        s.on("/api/v1.0/pingan/transinfolist", c -> {
            World.Account a = c.account();
            boolean laiyue = "LaiYue".equals(c.text("accountType"));
            if (!laiyue) pingan(a);
            String typeKey = laiyue ? "transFlag" : "transType";
            String type = c.text(typeKey);
            String start = c.text("startTime");
            String end = c.text("endTime");
            JsonArray rows = Rows.filter(a.list(laiyue ? "laiyueTrans" : "pinganTrans"), r -> {
                String day = Rows.text(r, "transDate") == null ? "" : Rows.text(r, "transDate").replaceAll("[^0-9]", "");
                return (type == null || type.equals(Rows.text(r, typeKey)))
                        && (start == null || day.compareTo(start) >= 0)
                        && (end == null || day.compareTo(end) < 0);
            });
            JsonObject page = Rows.page(rows, c);
            // The details list reads transDate as "yyyyMMdd", transTime as "HHmmss" and shows
            // transCode as the status text, offering a retry unless it is "成功".
            for (JsonElement e : page.getAsJsonArray("data")) {
                JsonObject r = e.getAsJsonObject();
                r.addProperty("transCode", "200".equals(Rows.text(r, "transCode")) ? "成功" : "处理中");
                for (String key : new String[]{"transDate", "transTime"}) {
                    String t = Rows.text(r, key);
                    if (t != null) r.addProperty(key, t.replaceAll("[^0-9]", ""));
                }
            }
            return page;
        });
        s.on("/api/v1.0/pingan/withdraw", c -> {
            World.Account a = c.account();
            JsonObject acct = pingan(a);
            JsonObject card = Rows.find(a.list("pinganCards"), c.text("cardId"));
            if (card == null) throw Reply.refuse(300, "请选择出金银行卡");
            double money = amount(c, "money");
            if (money > Rows.number(acct, "totalAmount")) throw Reply.refuse(300, "提现金额超过可用余额");
            JsonObject t = new JsonObject();
            String id = c.world.newId("pa");
            t.addProperty("id", id);
            t.addProperty("transId", id);
            t.addProperty("transMoney", Rows.money(money));
            t.addProperty("transDate", World.today());
            t.addProperty("transTime", World.now().substring(11));
            t.addProperty("transFlag", "出金");
            t.addProperty("transType", 2);
            t.addProperty("accountType", "PingAn");
            t.addProperty("transCode", "100");
            t.addProperty("description", c.text("description", "提现"));
            t.addProperty("toAcct", Rows.text(card, "bankCardId"));
            t.addProperty("toAcctName", Rows.text(card, "acctName"));
            t.addProperty("fromAcct", Rows.text(acct, "thirdId"));
            t.addProperty("fromAcctName", Rows.text(acct, "custName"));
            Rows.prepend(a.list("pinganTrans"), t);
            recordWithdrawal(c, a, money, Rows.text(card, "id"));
            System.out.println("[backend] SMS code for " + a.phone + " (withdraw): " + c.world.smsCode);
            JsonObject r = new JsonObject();
            r.addProperty("id", id);
            return r;
        });
        s.on("/api/v1.0/pingan/transconfirm", c -> {
            World.Account a = c.account();
            pingan(a);
            String vcode = c.text("vcode");
            // A Ping An payment order (pay/laiyue/requestparam with channel PingAn) is kept among the
            // payments: without a code it waits for one (not paid, "000"); with one it is checked,
            // then refused as not paid.
            JsonObject pay = Rows.find(a.list("payments"), "transInfoId", c.text("id"));
            if (pay != null && vcode == null) {
                System.out.println("[backend] SMS code for " + a.phone + " (pay): " + c.world.smsCode);
                JsonObject r = new JsonObject();
                r.addProperty("id", c.text("id"));
                r.addProperty("transCode", "000");
                r.addProperty("message", "请输入短信验证码");
                return r;
            }
            if (pay != null) {
                if (!vcode.equals(c.world.smsCode)) throw Reply.refuse(301, "验证码错误");
                pay.addProperty("status", "PENDING");
                throw Reply.refuse(500, NOT_COMPLETED);
            }
            JsonObject t = Rows.need(a.list("pinganTrans"), c.text("id"), "交易");
            if (vcode != null && !vcode.equals(c.world.smsCode)) throw Reply.refuse(301, "验证码错误");
            JsonObject r = t.deepCopy();
            // Not "200": the transfer is not made.
            r.addProperty("transCode", "500");
            r.addProperty("message", NOT_COMPLETED);
            return r;
        });
        s.on("/api/v1.0/pingan/openaccount", c -> {
            c.account();
            throw Reply.refuse(300, "开户须在银行页面完成，该服务器不能开户");
        });
    }

    // ---------------------------------------------------------------------------------------------

    static double balance(World.Account a) {
        return Rows.number(a.object("wallet"), "balance");
    }

    private static double amount(Call c, String key) {
        String s = c.text(key);
        if (s == null || !s.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(s) <= 0) throw Reply.refuse(300, "请输入正确的金额");
        return Double.parseDouble(s);
    }

    /** A withdrawal application as the records list (cashapplylist) shows it, newest first. */
    private static void recordWithdrawal(Call c, World.Account a, double money, String cardId) {
        JsonObject rec = new JsonObject();
        rec.addProperty("id", c.world.newId("cash"));
        rec.addProperty("applymoney", Rows.money(money));
        rec.addProperty("applytime", World.now());
        rec.addProperty("status", "审核中");
        rec.addProperty("reason", "");
        rec.addProperty("cardId", cardId);
        Rows.prepend(a.list("cashApplies"), rec);
    }

    private static JsonObject pingan(World.Account a) {
        JsonObject acct = a.object("pingan");
        if (!acct.has("id")) throw Reply.refuse(300, "权限不足，您尚未开通平安支付账户");
        return acct;
    }

    /**
     * Records a payment (or deposit, recharge, withdrawal) that stays unpaid.
     */
    static JsonObject newPayment(Call c, World.Account a, String kind, double money) {
        JsonObject pay = new JsonObject();
        String id = c.world.newId("tr");
        pay.addProperty("businessId", c.world.newId("biz"));
        pay.addProperty("transInfoId", id);
        pay.addProperty("transCode", "T" + id.substring(2));
        pay.addProperty("kind", kind);
        pay.addProperty("money", Rows.money(money));
        pay.addProperty("status", "UNPAID");
        pay.addProperty("createTime", World.now());
        a.list("payments").add(pay);
        return pay;
    }

    private static JsonObject payAnswer(JsonObject pay) {
        JsonObject d = new JsonObject();
        d.addProperty("transInfoId", Rows.text(pay, "transInfoId"));
        d.addProperty("transCode", Rows.text(pay, "transCode"));
        JsonObject r = new JsonObject();
        r.add("data", d);
        // The Ping An and WeChat forms of the same call read these.
        r.addProperty("id", Rows.text(pay, "transInfoId"));
        r.addProperty("nextVerify", "sms");
        r.addProperty("description", "待支付");
        return r;
    }
}
