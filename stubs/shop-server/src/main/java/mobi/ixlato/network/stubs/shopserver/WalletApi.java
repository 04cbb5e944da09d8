/*
 * Stand-in for the shop's server: the cart's other means of payment (gift cards behind a one-time code, Hopi coins,
 * the NetPoints loyalty card with its levels, the IMF card's balance and card information behind one-time codes) and
 * the Masterpass and GarantiPay steps around checkout, over the carts, users and orders kept in Shop.
 */
package mobi.ixlato.network.stubs.shopserver;

import static mobi.ixlato.network.stubs.shopserver.Shop.m;
import static mobi.ixlato.network.stubs.shopserver.Shop.money;
import static mobi.ixlato.network.stubs.shopserver.Shop.round;
import static mobi.ixlato.network.stubs.shopserver.ShopServer.shop;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import mobi.ixlato.network.stubs.shopserver.Shop.Cart;
import mobi.ixlato.network.stubs.shopserver.Shop.GiftCard;
import mobi.ixlato.network.stubs.shopserver.Shop.Otp;
import mobi.ixlato.network.stubs.shopserver.Shop.User;
import mobi.ixlato.network.stubs.shopserver.ShopServer.Api;
import mobi.ixlato.network.stubs.shopserver.ShopServer.Fail;
import mobi.ixlato.network.stubs.shopserver.ShopServer.Req;

final class WalletApi {

    private static final double HOPI_COINS = 150, IMF_LIMIT = 5000, EARNING_RATE = 0.05;
    /** NetPoints levels: name, yearly spend it starts from, colour. */
    private static final String[][] LEVELS = {{"Classic", "0", "#9E9E9E"}, {"Gold", "5000", "#C9A227"}, {"Platinum", "20000", "#6E7B8B"}};

    private WalletApi() {}

    static void register(Map<String, Api> routes) {
        // ---- gift cards: checking the card sends a code to its phone (CreateOtp sends another), then up to its balance is used ----
        routes.put("mbgiftcard/checkcustomergiftcardinfo", r -> {
            String no = r.need("CardNo", "Hediye kartı numarasını giriniz.").replaceAll("\\s", "");
            GiftCard g = shop.seed.giftCards.stream().filter(k -> k.code.equals(no)).findFirst()
                    .orElseThrow(() -> new Fail("Hediye kartı bulunamadı."));
            if (g.balance <= 0) throw new Fail("Hediye kartınızın bakiyesi bulunmamaktadır.");
            Cart c = shop.holder(r).cart;
            if (!g.code.equals(c.giftCard)) shop.otps.remove("gift-verified:" + r.token);
            c.giftCard = g.code;
            if (!shop.otps.containsKey("gift-verified:" + r.token)) shop.newOtp("gift:" + r.token, g.phone, g);
            return giftAnswer(r, g);
        });
        routes.put("mbotp/createotp", r -> {
            GiftCard g = gift(r, false);
            shop.newOtp("gift:" + r.token, g.phone, g);
            return "Doğrulama kodu " + Shop.mask(g.phone) + " numaralı telefona gönderildi.";
        });
        Api giftVerify = r -> {
            GiftCard g = gift(r, false);
            if (r.str("CVV") != null && !r.str("CVV").trim().equals(g.cvv)) throw new Fail("Güvenlik kodu hatalı.");
            // The card screen sends the CVV alone as Password when the card asks for its CVV (CVVRequired).
            boolean byCvv = r.str("CVV") == null && g.cvv.equals(r.str("Password", "").trim());
            shop.otps.put("gift-verified:" + r.token, byCvv ? new Otp() : shop.checkOtp("gift:" + r.token, r.str("Password")));
            return giftAnswer(r, g);
        };
        routes.put("mbotp/verifyotp", giftVerify);
        routes.put("mbgiftcard/verifyotp", giftVerify);
        routes.put("mbgiftcard/calculatemaxgiftcardamount", r -> maxGift(r));
        routes.put("mbgiftcard/addgiftcardtocart", r -> {
            double amount = use(r, "amount", maxGift(r));
            shop.holder(r).cart.giftAmount = amount;
            return amount;
        });
        routes.put("mbgiftcard/removegiftcard", r -> {
            Cart c = shop.holder(r).cart;
            c.giftAmount = 0;
            c.giftCard = null;
            return "Hediye kartı sepetten kaldırıldı.";
        });

        // ---- Hopi: coins of the Hopi account pay part of the cart ----
        routes.put("mbhopi/index", r -> {
            String id = r.need("HopiId", "Hopi hesabı bulunamadı.");
            int bird = Math.abs(id.hashCode() % 1_000_000);
            // The screens send the bird id back as HopiId when they use the coins, so the balance is kept under it.
            double coins = shop.hopiCoins.computeIfAbsent(String.valueOf(bird), k -> HOPI_COINS);
            return m("isExist", true, "customerId", bird, "birdId", bird, "coinBalance", coins, "token", id, "joinedCampaigns", List.of(),
                    "userUsableCoinInfo", m("birdId", bird, "coinBalance", coins, "defaultBalance", coins, "giftBalance", 0.0));
        });
        routes.put("mbhopi/updatehopiinfo", r -> {
            String id = r.need("HopiId", "Hopi hesabı bulunamadı.");
            Cart c = shop.holder(r).cart;
            double max = Math.min(shop.hopiCoins.computeIfAbsent(id, k -> HOPI_COINS), round(OrderApi.due(c) + c.hopiAmount));
            Double amount = r.dbl("Amount");
            String error = amount == null || amount <= 0 || amount > max ? "En fazla " + money(max) + " Paracık kullanabilirsiniz." : null;
            if (error == null) {
                c.hopiId = id;
                c.hopiAmount = round(amount);
            }
            return m("Success", error == null, "Message", error == null ? "" : error, "Result", m("HasError", error != null, "ErrorMessage", error));
        });
        routes.put("mbhopi/deletehopiinfo", r -> {
            Cart c = shop.holder(r).cart;
            c.hopiAmount = 0;
            c.hopiId = null;
            return null;
        });

        // ---- NetPoints: the loyalty card of the user, its points and level from the orders' spend ----
        routes.put("mbloyaltycard/checkcustomerinfo", r -> {
            User u = shop.user(r);
            return m("CustomerName", u.fullName(), "CustomerPhone", u.phone, "NetpointsCard", card(u), "IsOtpVerified", u.netpointsVerified,
                    "IsOtpBlocked", false, "IsVip", level(u) > 0, "BaremInfo", customerLevels(u));
        });
        routes.put("mbloyaltycard/getbareminfo", r -> {
            User u = shop.user(r);
            int lv = level(u);
            return m("TotalSpend", spend(u), "RemainingBalanceForUpperScale", toNext(u), "CurrentScale", LEVELS[lv][0],
                    "UpperScale", LEVELS[Math.min(lv + 1, LEVELS.length - 1)][0], "BaremList", levels(lv, false), "Title", "NetPoints Seviyeniz",
                    "Content", "<p>Yıllık harcamanıza göre seviyeniz belirlenir; her alışverişte %" + (int) (EARNING_RATE * 100) + " NetPoints kazanırsınız.</p>");
        });
        routes.put("mbloyaltycard/calculatecartitemscampaignreward", r -> {
            double sub = OrderApi.subTotal(shop.holder(r).cart), min = shop.seed.freeShippingFrom;
            return m("CampaignReward", m("IsConditionsMet", sub >= min), "Content", m("DescriptionText",
                    "Bu alışverişten " + money(round(sub * EARNING_RATE)) + " NetPoints kazanırsınız.",
                    "ConditionMessage", sub >= min ? null : "Sepetinize " + money(round(min - sub)) + " daha ekleyin, kampanyadan yararlanın."));
        });
        routes.put("mbloyaltycard/calculateitemnetpointsamountrewardv2", r -> m("PageLink", CatalogApi.url("netpoints"), "ContentBody",
                "Bu üründen " + money(round(CatalogApi.product(r.integer("productId", 0)).price * EARNING_RATE)) + " NetPoints kazanırsınız."));
        routes.put("mbloyaltycard/loyaltyprofile", r -> profile(shop.user(r)));
        routes.put("mbnetpointscard/calculatemaxamountv2", r -> {
            double max = maxNetpoints(r);
            return m("MaxLoyaltyPointsUsageAmount", max, "LoyaltyPointsUsageMessage", "Bu alışverişte en fazla " + money(max) + " NetPoints kullanabilirsiniz.");
        });
        routes.put("mbnetpointscard/addtocart", r -> {
            shop.holder(r).cart.netpointsAmount = use(r, "Amount", maxNetpoints(r));
            return null;
        });
        routes.put("mbnetpointscard/remove", r -> {
            shop.holder(r).cart.netpointsAmount = 0;
            return null;
        });
        routes.put("mbnetpointscard/updatephonenumber", r -> {
            User u = shop.user(r);
            String phone = r.str("phoneNumber", u.phone);
            shop.checkOtp("phone:" + phone, r.str("Password"));
            u.phone = phone;
            u.netpointsVerified = true;
            if (r.str("ReceiveCampaignMessages") != null) u.receiveCampaignMessages = r.bool("ReceiveCampaignMessages");
            return true;
        });

        // ---- IMF card: card information and balance, each behind a code sent to the owner's phone ----
        routes.put("mbimfcard/getimfcardpage", r -> {
            User u = imfOwner(r);
            return m("CartOwnerName", u.fullName(), "PhoneNumber", Shop.mask(u.phone));
        });
        routes.put("mbimfcard/createotpforimfcardinformation", r -> imfOtp(r, "imf-info:", imfOwner(r)));
        routes.put("mbimfcard/verifyotpforimfcardinformation", r -> {
            shop.otps.put("imf-info-verified:" + r.token, shop.checkOtp("imf-info:" + r.token, r.str("otpPassword")));
            return true;
        });
        routes.put("mbimfcard/getimfcardinformation", r -> {
            User u = imfVerified(r, "imf-info-verified:");
            return m("CustomerFullName", u.fullName(), "CardNumber", u.imfCardNo.replaceAll("(\\d{4})(?=\\d)", "$1 "), "Amount", plain(u.imfBalance),
                    "CvvCode", u.imfCvv, "QrCode", "IMF" + u.imfCardNo + System.currentTimeMillis() / 60000, "QrCodeExpireTimeInSeconds", 60);
        });
        routes.put("mbimfcard/createotpforbalanceinquiry", r -> {
            String no = r.need("cardNumber", "Kart numarasını giriniz.").replaceAll("\\D", "");
            User u = shop.seed.users.stream().filter(x -> no.equals(x.imfCardNo) && x.imfCvv.equals(r.str("cvv"))).findFirst()
                    .orElseThrow(() -> new Fail("Kart bilgileri hatalı."));
            return imfOtp(r, "imf-balance:", u);
        });
        routes.put("mbimfcard/verifyotpforbalanceinquiry", r -> {
            shop.otps.put("imf-balance-verified:" + r.token, shop.checkOtp("imf-balance:" + r.token, r.str("otpPassword")));
            return true;
        });
        routes.put("mbimfcard/getbalanceinformation", r -> {
            User u = imfVerified(r, "imf-balance-verified:");
            return m("CardNumber", maskCard(u.imfCardNo), "BalanceAmount", plain(u.imfBalance), "BalanceAmountV2", u.imfBalance,
                    "ImfBalanceUsageUpperLimitMessage", "Tek alışverişte en fazla " + money(IMF_LIMIT) + " kullanabilirsiniz.",
                    "ImfBalanceUsageUpperLimit", IMF_LIMIT);
        });
        routes.put("mbimfcard/getotpinformation", r -> {
            Otp o = shop.otps.get("imf-balance-verified:" + r.token);
            User u = o == null ? null : (User) o.payload;
            return m("IsOtpVerified", u != null, "IsOtpBlocked", false, "CardNumber", u == null ? null : maskCard(u.imfCardNo),
                    "TotalBalance", u == null ? null : plain(u.imfBalance),
                    "ImfBalanceUsageUpperLimitMessage", "Tek alışverişte en fazla " + money(IMF_LIMIT) + " kullanabilirsiniz.");
        });
        routes.put("mbimfcard/calculatemaxamount", WalletApi::maxImf);
        routes.put("mbimfcard/useimfoncart", r -> {
            Cart c = shop.holder(r).cart;
            c.imfAmount = use(r, "amount", maxImf(r));
            c.imfCard = imfVerified(r, "imf-balance-verified:");
            return true;
        });
        routes.put("mbimfcard/remove", r -> {
            Cart c = shop.holder(r).cart;
            c.imfAmount = 0;
            c.imfCard = null;
            return true;
        });

        // ---- Masterpass and GarantiPay: the order is placed at checkout, the wallet's steps confirm it ----
        routes.put("configuration/getactiveconfig", r -> List.of(config("MasterPassClientUrl", ShopServer.baseUrl() + "masterpass/"),
                config("MasterPassClientId", "34700000"), config("MasterPassMacroMerchantId", "34700000")));
        routes.put("mborder/getmasterpasstoken", r -> m("Token", UUID.randomUUID().toString(), "ReferenceNo", String.valueOf(shop.user(r).id * 1000 + shop.nextId)));
        routes.put("mborder/calculatemasterpassamount", r -> {
            Cart c = shop.holder(r).cart;
            Shop.Session s = shop.session(r.token);
            double amount = !c.lines.isEmpty() ? OrderApi.due(c) : shop.orders.stream()
                    .filter(o -> s.user != null ? o.user == s.user : s.token.equals(o.guestToken)).reduce((a, b) -> b)
                    .orElseThrow(() -> new Fail("Sipariş bulunamadı.")).total;
            return String.valueOf(Math.round(amount * 100));
        });
        routes.put("mborder/finalizemasterpassnon3dpayment", OrderApi::checkout);
        routes.put("mborder/initializemasterpass3d", r -> m("RedirectUrl",
                ShopServer.baseUrl() + "masterpass/3d?orderId=" + OrderApi.order(r, r.integer("orderId", 0)).id));
        routes.put("mborder/masterpass3dfinalize", r -> OrderApi.order(r, r.integer("orderId", 0)).code);
        routes.put("mborder/general3dsuccesswithgp", r -> {
            Shop.Session s = shop.session(r.token);
            Shop.Order o = shop.orders.stream().filter(x -> x.code.equals(r.str("OrderCode"))
                    && (s.user != null ? x.user == s.user : s.token.equals(x.guestToken))).findFirst().orElseThrow(() -> new Fail("Sipariş bulunamadı."));
            return m("OrderId", o.id, "OrderCode", o.code);
        });
    }

    // ---- shared with the cart and checkout ----

    static String maskCard(String no) { return no == null ? "" : no.substring(0, 4) + " **** **** " + no.substring(no.length() - 4); }

    /** An IMF amount as the IMF screens parse it: no thousands separator ("1234.50 TL"). */
    private static String plain(double v) { return String.format(java.util.Locale.US, "%.2f TL", v); }

    static String netpointsCard(User u) { return "NP" + (900000 + u.id); }

    /** Takes what the cart used from each card at checkout, and clears it from the cart. */
    static void charge(Cart c, User user) {
        if (c.giftAmount > 0) shop.seed.giftCards.stream().filter(g -> g.code.equals(c.giftCard)).forEach(g -> g.balance = round(g.balance - c.giftAmount));
        if (c.hopiAmount > 0) shop.hopiCoins.merge(c.hopiId, -c.hopiAmount, (a, b) -> round(a + b));
        if (c.netpointsAmount > 0 && user != null) user.netpoints = round(user.netpoints - c.netpointsAmount);
        if (c.imfAmount > 0) c.imfCard.imfBalance = round(c.imfCard.imfBalance - c.imfAmount);
        c.giftAmount = c.hopiAmount = c.netpointsAmount = c.imfAmount = 0;
        c.giftCard = c.hopiId = null;
        c.imfCard = null;
    }

    // ---- helpers ----

    private static double use(Req r, String key, double max) {
        Double amount = r.dbl(key);
        if (amount == null || amount <= 0) throw new Fail("Kullanmak istediğiniz tutarı giriniz.");
        if (round(amount) > max) throw new Fail("En fazla " + money(max) + " kullanabilirsiniz.");
        return round(amount);
    }

    private static GiftCard gift(Req r, boolean verified) {
        String code = shop.holder(r).cart.giftCard;
        GiftCard g = shop.seed.giftCards.stream().filter(k -> k.code.equals(code)).findFirst().orElseThrow(() -> new Fail("Hediye kartı numarasını giriniz."));
        if (verified && !shop.otps.containsKey("gift-verified:" + r.token)) throw new Fail("Hediye kartınızı doğrulayınız.");
        return g;
    }

    private static Object giftAnswer(Req r, GiftCard g) {
        Cart c = shop.holder(r).cart;
        boolean verified = shop.otps.containsKey("gift-verified:" + r.token);
        return m("CustomerEmail", null, "CustomerId", 0.0, "CustomerName", null, "CustomerPhone", Shop.mask(g.phone),
                "GiftCard", !verified ? null : m("CardCode", g.code, "DiscountBalance", 0.0, "GiftCardType", g.type,
                        "MaxGiftCardAmount", Math.min(g.balance, round(OrderApi.due(c) + c.giftAmount)), "PaymentBalance", g.balance, "TotalBalance", g.balance),
                "CVVRequired", true, "IsOtpBlocked", false, "IsOtpVerified", verified);
    }

    private static double maxGift(Req r) {
        GiftCard g = gift(r, true);
        Cart c = shop.holder(r).cart;
        return Math.min(g.balance, round(OrderApi.due(c) + c.giftAmount));
    }

    private static Object card(User u) {
        return m("CardCode", netpointsCard(u), "TotalBalance", u.netpoints, "DiscountBalance", u.netpoints);
    }

    private static double maxNetpoints(Req r) {
        User u = shop.user(r);
        if (!u.netpointsVerified) throw new Fail("NetPoints kartınızı doğrulayınız.");
        Cart c = shop.holder(r).cart;
        return Math.min(u.netpoints, round(OrderApi.due(c) + c.netpointsAmount));
    }

    private static double spend(User u) {
        return round(shop.orders.stream().filter(o -> o.user == u && !OrderApi.CANCELLED.equals(o.status)).mapToDouble(o -> o.total).sum());
    }

    private static int level(User u) {
        int lv = 0;
        for (int i = 0; i < LEVELS.length; i++) if (spend(u) >= Double.parseDouble(LEVELS[i][1])) lv = i;
        return lv;
    }

    private static double toNext(User u) {
        int lv = level(u);
        return lv + 1 < LEVELS.length ? round(Double.parseDouble(LEVELS[lv + 1][1]) - spend(u)) : 0;
    }

    private static List<Object> levels(int current, boolean withCode) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < LEVELS.length; i++) {
            Map<String, Object> b = m("BaremText", LEVELS[i][0], "HexCode", LEVELS[i][2], "IsSelected", i == current);
            if (withCode) b.put("Barem", LEVELS[i][0]);
            list.add(b);
        }
        return list;
    }

    private static Object customerLevels(User u) {
        int lv = level(u);
        String next = LEVELS[Math.min(lv + 1, LEVELS.length - 1)][0];
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < LEVELS.length; i++) {
            list.add(m("Barem", LEVELS[i][0], "BaremText", LEVELS[i][0], "DiscountBarem", "%" + (5 * i), "ExpenditureAmountForStatusMaintenance",
                    LEVELS[i][1], "HexCode", LEVELS[i][2], "ImageUrl", CatalogApi.url("images/np-" + i + ".png"), "LowerAmount", LEVELS[i][1],
                    "NextBarem", LEVELS[Math.min(i + 1, LEVELS.length - 1)][0], "UpperAmount", i + 1 < LEVELS.length ? LEVELS[i + 1][1] : ""));
        }
        return m("AmountToNextBarem", toNext(u), "Barem", LEVELS[lv][0], "BaremList", list, "Bonus", u.netpoints, "DiscountBarem", "%" + (5 * lv),
                "ExpenditureAmountForStatusMaintenance", Double.parseDouble(LEVELS[lv][1]), "NextBarem", next,
                "RemainingExpenditureAmountForStatusMaintenance", Math.max(0, round(Double.parseDouble(LEVELS[lv][1]) - spend(u))),
                "StatusMaintenanceValidityDate", "31.12." + java.time.LocalDate.now().getYear(), "TotalPaymentAmount", spend(u),
                "UpperScaleBalance", toNext(u), "BackgroundInformation", m("DisplayMode", "light", "TextColor", "#000000"));
    }

    private static Object profile(User u) {
        int lv = level(u);
        Map<String, Object> theme = m("BackgroundColor", LEVELS[lv][2], "DisplayMode", "light", "TextColor", "#000000");
        String next = LEVELS[Math.min(lv + 1, LEVELS.length - 1)][0];
        return m("CardStatus", m("BaremList", levels(lv, true), "StatusMaintenanceMessage", null, "Title", "Kart Durumu",
                        "TransactionReflectionTimeMessage", "Alışverişleriniz 24 saat içinde yansır."),
                "LoyaltyCardProfileBackground", m("BaremText", LEVELS[lv][0], "ContentPageUri", null, "CouponText", "", "DetailsButtonText", "Detaylar",
                        "ProfileBackgroundImageUrl", CatalogApi.url("images/np-" + lv + ".png"), "Theme", theme, "WelcomeText", "Merhaba " + u.firstName),
                "ProfileDetails", m("EarningRate", m("Logo", CatalogApi.url("images/np-rate.png"), "Message", "Her alışverişte kazanırsınız.",
                                "RewardRatio", "%" + (int) (EARNING_RATE * 100), "Title", "Kazanım Oranı"),
                        "NextBaremProgress", m("Logo", CatalogApi.url("images/np-next.png"), "Message", next + " seviyesine kalan harcama",
                                "RemainingExpenditureForNextBarem", money(toNext(u)), "Title", "Sonraki Seviye"),
                        "PointsSummary", m("Logo", CatalogApi.url("images/np-points.png"), "Message", "Kullanılabilir NetPoints", "Title", "NetPoints",
                                "TotalPoints", u.netpoints),
                        "StatusMaintenanceSummary", m("Logo", CatalogApi.url("images/np-status.png"), "Message", "Seviyenizi korumak için gereken harcama",
                                "StatusProtectionAmount", money(Math.max(0, round(Double.parseDouble(LEVELS[lv][1]) - spend(u)))), "Title", "Seviye Koruma"),
                        "Theme", theme));
    }

    private static User imfOwner(Req r) {
        User u = shop.user(r);
        if (u.imfCardNo == null) throw new Fail("Hesabınıza tanımlı IMF kart bulunamadı.");
        return u;
    }

    private static Object imfOtp(Req r, String key, User u) {
        shop.newOtp(key + r.token, u.phone, u);
        return m("PhoneNumber", Shop.mask(u.phone), "OtpDuration", 180);
    }

    private static User imfVerified(Req r, String key) {
        Otp o = shop.otps.get(key + r.token);
        if (o == null) throw new Fail("Doğrulama yapılmadı.");
        return (User) o.payload;
    }

    private static double maxImf(Req r) {
        User u = imfVerified(r, "imf-balance-verified:");
        Cart c = shop.holder(r).cart;
        return Math.min(Math.min(u.imfBalance, IMF_LIMIT), round(OrderApi.due(c) + c.imfAmount));
    }

    private static Object config(String key, String value) {
        return m("StoreId", 1, "Application", "Masterpass", "Key", key, "Value", value, "IsActive", true,
                "CreateTime", "2024-01-01T00:00:00", "UpdateTime", "2024-01-01T00:00:00");
    }
}
