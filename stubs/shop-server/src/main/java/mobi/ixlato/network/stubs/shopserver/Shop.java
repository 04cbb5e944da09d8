/*
 * Stand-in for the shop's server: its in-memory state (catalogue, stores, places, gift cards, Hopi coins, users, sessions with carts and
 * favourites, orders, one-time codes), loaded from seed.json on each start, and the helpers the endpoints share.
 */
package mobi.ixlato.network.stubs.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.HashSet;
import java.util.UUID;

final class Shop {

    static final class Cat {
        int id;
        String name, code, uri, image;
        List<Cat> children = new ArrayList<>();
        transient Cat parent;
    }

    static final class Size {
        int variantId, stock;
        String name, barcode;
        transient Prod product;
    }

    static final class Prod {
        int id, categoryId, sold, images = 3;
        String name, brand, code, uri, color, colorCode, group, gender, season, year, description;
        double price, labelPrice, seasonPrice;
        boolean hero, onlineExclusive;
        List<String> details = new ArrayList<>();
        List<Size> sizes = new ArrayList<>();

        /** The crossed-out price the discount is counted from: the highest active one. */
        double tagPrice() { return Math.max(price, Math.max(labelPrice, seasonPrice)); }
        boolean labelActive() { return labelPrice > price; }
        boolean seasonActive() { return seasonPrice > Math.max(price, labelPrice); }
        int discount() { return (int) Math.round((tagPrice() - price) * 100 / tagPrice()); }
        int stock() { return sizes.stream().mapToInt(s -> s.stock).sum(); }
    }

    static final class Place {
        int id;
        String name;
        boolean noShipping;
        List<Place> children = new ArrayList<>();
    }

    static final class Store {
        int id, cityId, districtId;
        String name, address, phone, workingTime;
        double lat, lng;
    }

    static final class Coupon {
        String code, description, endDate;
        double amount, percent, minTotal;
    }

    static final class Addr {
        int id, cityId, districtId, townId;
        String title, name, text, phone, email, taxOffice, taxNo, citizenId;
    }

    static final class Line {
        Size size;
        int qty;
        boolean gift;
        String source, status, reason;
        double price, tagPrice;
    }

    static final class GiftCard {
        String code, cvv, phone;
        double balance;
        int type = 1;
    }

    static final class Cart {
        List<Line> lines = new ArrayList<>();
        String coupon;
        int pickupStoreId;
        /** Amounts paid from gift card, Hopi coins, NetPoints and IMF balance, and the cards they come from. */
        double giftAmount, hopiAmount, netpointsAmount, imfAmount;
        String giftCard, hopiId;
        User imfCard;
        Line line(int variantId) {
            for (Line l : lines) if (l.size.variantId == variantId) return l;
            return null;
        }
    }

    static final class Order {
        int id;
        String code, created, status, payment, email, name, phone, guestToken, shippingText, billingText, billingName;
        boolean pickup;
        List<Line> lines = new ArrayList<>();
        double subTotal, discount, cargo, total, tagTotal;
        String coupon;
        User user;
        String returnTracking, returnCargo;
        Addr reject;
    }

    /** What a customer owns: the cart, favourites (product id to variant id), search history and addresses. */
    static class Holder {
        transient Cart cart = new Cart();
        transient Map<Integer, Integer> favourites = new LinkedHashMap<>();
        transient List<String> history = new ArrayList<>();
        List<Addr> addresses = new ArrayList<>();
    }

    static final class User extends Holder {
        int id, genderId = 2;
        String email, password, firstName, lastName, phone, birthday, guid;
        boolean receiveCampaignMessages, smsPermission, callPermission, netpointsVerified, passwordExpired;
        String imfCardNo, imfCvv, shoeSize, bodySize;
        Integer jobId;
        double netpoints, imfBalance;
        String fullName() { return firstName + " " + lastName; }
    }

    static final class Session extends Holder {
        String token;
        User user;
        Holder holder() { return user != null ? user : this; }
    }

    static final class Otp {
        String code, target;
        Object payload;
    }

    static final class SeedOrder {
        int userId, addressId;
        String created;
        List<int[]> lines;
    }

    static final class Seed {
        List<Cat> categories;
        List<Prod> products;
        List<Place> cities;
        List<Store> stores;
        List<Coupon> coupons;
        List<GiftCard> giftCards;
        List<User> users;
        /** Delivered orders the users had before: user id, delivery address id, date, lines as [variant id, quantity]. */
        List<SeedOrder> orders;
        JsonArray home;
        /** The mivetra collector's campaign setup: the commands (add_act, add_lbl, ...) answered to each page view. */
        JsonArray mivetra;
        JsonObject widgets;
        Map<String, String> pages;
        double shippingFee, freeShippingFrom;
        String splashImage, brandName;
    }

    final Seed seed;
    final Map<Integer, Cat> cats = new LinkedHashMap<>();
    final Map<Integer, Prod> products = new LinkedHashMap<>();
    final Map<Integer, Size> variants = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final Map<String, Otp> otps = new HashMap<>();
    /** Hopi coin balances by Hopi id: a new id starts with HOPI_COINS. */
    final Map<String, Double> hopiCoins = new HashMap<>();
    /** Tokens of user sessions ended by a password change or account deletion: answered with the forced-logout code. */
    final Set<String> ended = new HashSet<>();
    final SecureRandom random = new SecureRandom();
    volatile String lastOtp;
    int nextId = 5001;

    private Shop(Seed seed) {
        this.seed = seed;
        index(seed.categories, null);
        for (Prod p : seed.products) {
            products.put(p.id, p);
            for (Size s : p.sizes) {
                s.product = p;
                variants.put(s.variantId, s);
            }
        }
    }

    private void index(List<Cat> list, Cat parent) {
        for (Cat c : list) {
            c.parent = parent;
            cats.put(c.id, c);
            index(c.children, c);
        }
    }

    static Shop load() throws IOException {
        try (Reader in = new InputStreamReader(Shop.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            return new Shop(ShopServer.GSON.fromJson(in, Seed.class));
        }
    }

    /** The session of a token; a token the server does not know starts a guest session, none an empty one kept nowhere. */
    Session session(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null) {
            s = new Session();
            s.token = token == null ? UUID.randomUUID().toString() : token;
            if (token != null) sessions.put(token, s);
        }
        return s;
    }

    Holder holder(ShopServer.Req r) { return session(r.token).holder(); }

    User user(ShopServer.Req r) {
        User u = session(r.token).user;
        if (u == null) throw new ShopServer.Fail("Bu işlem için giriş yapmalısınız.");
        return u;
    }

    User userByEmail(String email) {
        for (User u : seed.users) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    /** Opens a logged-in session for the user; the user's GUID is its token. */
    Session login(User u) {
        Session s = session(UUID.randomUUID().toString());
        s.user = u;
        u.guid = s.token;
        return s;
    }

    /** Ends the user's sessions except the one with token keep. */
    void endSessions(User u, String keep) {
        sessions.values().removeIf(s -> {
            boolean end = s.user == u && !s.token.equals(keep);
            if (end) ended.add(s.token);
            return end;
        });
    }

    /** Generates a six-digit code for key, prints it (the stand-in's SMS/e-mail) and returns the record. */
    Otp newOtp(String key, String target, Object payload) {
        Otp o = new Otp();
        o.code = String.format("%06d", random.nextInt(1_000_000));
        o.target = target;
        o.payload = payload;
        otps.put(key, o);
        lastOtp = o.code;
        System.out.println("[shop-server] OTP for " + target + ": " + o.code);
        return o;
    }

    /** Checks and consumes the code sent for key. */
    Otp checkOtp(String key, String code) {
        Otp o = key == null ? null : otps.get(key);
        if (o == null) throw new ShopServer.Fail("Doğrulama kodunun süresi doldu, yeni kod isteyiniz.");
        if (code == null || !o.code.equals(code.trim())) throw new ShopServer.Fail("Doğrulama kodu hatalı.");
        otps.remove(key);
        return o;
    }

    static String mask(String phone) {
        return phone == null || phone.length() < 4 ? "" : "*******" + phone.substring(phone.length() - 4);
    }

    /** A Map built from key, value pairs, in order (the JSON objects the endpoints answer). */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static double round(double v) { return Math.round(v * 100) / 100.0; }

    /** Amounts the app reads as text: "1,299.90 TL" (formatPriceToDouble drops "," and "TL"). */
    static String money(double v) { return String.format(Locale.US, "%,.2f TL", v); }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME).substring(0, 19); }

    /** A time as the shop's API writes CreateTime fields: "/Date(milliseconds)/". */
    static String apiDate(String isoLocal) {
        return "/Date(" + LocalDateTime.parse(isoLocal).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() + ")/";
    }
}
