/*
 * Stand-in for the shop's server: carts with totals, quantities, gift packages and coupons, favourites, shared
 * basket lists, checkout (card payment checked and charged in memory, stock taken), orders and their details,
 * guest order tracking with a one-time code, and cancellation of items not yet shipped.
 */
package mobi.ixlato.network.stubs.shopserver;

import static mobi.ixlato.network.stubs.shopserver.Shop.m;
import static mobi.ixlato.network.stubs.shopserver.Shop.money;
import static mobi.ixlato.network.stubs.shopserver.Shop.round;
import static mobi.ixlato.network.stubs.shopserver.ShopServer.shop;

import com.google.gson.JsonElement;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import mobi.ixlato.network.stubs.shopserver.Shop.Addr;
import mobi.ixlato.network.stubs.shopserver.Shop.Cart;
import mobi.ixlato.network.stubs.shopserver.Shop.Coupon;
import mobi.ixlato.network.stubs.shopserver.Shop.Holder;
import mobi.ixlato.network.stubs.shopserver.Shop.Line;
import mobi.ixlato.network.stubs.shopserver.Shop.Order;
import mobi.ixlato.network.stubs.shopserver.Shop.Prod;
import mobi.ixlato.network.stubs.shopserver.Shop.Size;
import mobi.ixlato.network.stubs.shopserver.ShopServer.Api;
import mobi.ixlato.network.stubs.shopserver.ShopServer.Fail;
import mobi.ixlato.network.stubs.shopserver.ShopServer.Raw;
import mobi.ixlato.network.stubs.shopserver.ShopServer.Req;

final class OrderApi {

    private static final String[] CANCEL_REASONS = {"Vazgeçtim", "Yanlış ürün sipariş ettim", "Daha uygun fiyat buldum", "Teslimat süresi uzun"};
    private static final String[] RETURN_REASONS = {"Bedeni uymadı", "Beğenmedim", "Kusurlu ürün", "Yanlış ürün gönderildi"};
    private static final String[][] CARGO = {{"yurtici", "Yurtiçi Kargo", "YK"}, {"aras", "Aras Kargo", "AK"}};
    private static final Map<String, List<Integer>> SHARED_LISTS = new HashMap<>();
    /** The full name of the member who shared each list (null for a guest). */
    private static final Map<String, String> SHARED_BY = new HashMap<>();
    /** The order each guest session opened with its one-time code. */
    private static final Map<String, Order> GUEST_ORDERS = new HashMap<>();
    /** Order and line states, in the app's status codes. */
    static final String PENDING = "pending", CANCELLED = "cancelled", DELIVERED = "order_item_completed", RETURNING = "easy_return_request_pending";

    private OrderApi() {}

    static void register(Map<String, Api> routes) {
        SHARED_LISTS.clear();
        SHARED_BY.clear();
        GUEST_ORDERS.clear();
        for (Shop.SeedOrder so : shop.seed.orders) {
            Shop.User u = shop.seed.users.stream().filter(x -> x.id == so.userId).findFirst().orElseThrow();
            Cart c = new Cart();
            for (int[] l : so.lines) add(c, shop.variants.get(l[0]), l[1], "Seed");
            Addr a = AccountApi.findAddress(u.addresses, so.addressId);
            Order o = new Order();
            o.shippingText = o.billingText = AccountApi.addressText(a);
            o.name = o.billingName = a.name;
            o.phone = a.phone;
            o.email = u.email;
            place(o, c, u, null, "credit_card");
            o.created = so.created;
            o.status = "delivered";
            o.lines.forEach(l -> l.status = DELIVERED);
        }
        routes.put("mborder/initialize", r -> m("GarantiPayBinNumber", null,
                "DeliveryForbiddenCityError", "Seçtiğiniz ile teslimat yapılamamaktadır.", "IsGiftCardEnabled", true,
                "IsHopiEnabled", true, "IsNetpointsCardEnabled", true, "IsMasterpassEnabled", false, "IsImfCardEnabled", true));
        routes.put("mborder/addtocart", r -> {
            add(shop.holder(r).cart, variant(r.str("variantID")), r.integer("quantity", 1), r.str("source"));
            return null;
        });
        routes.put("mborder/removefromcart", r -> {
            Cart c = shop.holder(r).cart;
            if (!c.lines.remove(line(c, r.str("variantID")))) throw new Fail("Ürün sepetinizde yok.");
            return null;
        });
        routes.put("mborder/updatecart", r -> {
            Cart c = shop.holder(r).cart;
            Line l = line(c, r.str("variantID"));
            int qty = r.integer("quantity", l.qty);
            if (qty <= 0) {
                c.lines.remove(l);
            } else {
                if (qty > l.size.stock) throw new Fail("Stokta yeterli ürün yok. En fazla " + l.size.stock + " adet ekleyebilirsiniz.");
                l.qty = qty;
            }
            l.gift = r.bool("isGift");
            return null;
        });
        routes.put("mborder/viewcart", r -> {
            Cart c = shop.holder(r).cart;
            c.pickupStoreId = r.integer("pickUpLocationId", 0);
            return cart(shop.holder(r));
        });
        routes.put("mborder/getcartitemcount", r -> shop.holder(r).cart.lines.stream().mapToInt(l -> l.qty).sum());
        routes.put("mborder/getcoupons", r -> {
            Cart c = shop.holder(r).cart;
            double sub = subTotal(c);
            return shop.seed.coupons.stream().map(k -> m("DiscountAmount", sub >= k.minTotal ? couponDiscount(k, sub) : 0.0,
                    "IsApplicable", sub >= k.minTotal, "CouponCode", k.code, "Description", k.description,
                    "NoMatchWarningNote", sub >= k.minTotal ? null : "Sepet tutarı en az " + money(k.minTotal) + " olmalıdır.",
                    "ValidityEndTime", k.endDate, "isCouponSelected", k.code.equalsIgnoreCase(c.coupon))).collect(Collectors.toList());
        });
        routes.put("mborder/addcouponcodetocart", r -> {
            Cart c = shop.holder(r).cart;
            Coupon k = coupon(r.need("CouponCode", "Kupon kodunu giriniz."));
            if (k == null) throw new Fail("Geçersiz kupon kodu.");
            if (subTotal(c) < k.minTotal) throw new Fail("Bu kupon en az " + money(k.minTotal) + " tutarındaki sepetlerde geçerlidir.");
            c.coupon = k.code;
            return null;
        });
        routes.put("mborder/removecouponfrombasket", r -> {
            shop.holder(r).cart.coupon = null;
            return null;
        });
        routes.put("mborder/addmultiple", r -> {
            Holder h = shop.holder(r);
            List<Integer> ok = new ArrayList<>(), failed = new ArrayList<>();
            for (JsonElement e : r.obj().has("products") ? r.obj().getAsJsonArray("products") : new com.google.gson.JsonArray()) {
                Size s = shop.variants.get(e.getAsJsonObject().get("variantId").getAsInt());
                try {
                    add(h.cart, s, 1, "ShopTheLook");
                    ok.add(s.product.id);
                } catch (Fail | NullPointerException ex) {
                    failed.add(e.getAsJsonObject().get("productId").getAsInt());
                }
            }
            return m("SuccessfulItems", ok, "UnsuccessfulItems", failed,
                    "InformationMessage", ok.size() + " ürün sepetinize eklendi.");
        });
        routes.put("mbfavorite/getfavoriteitemids", r -> shop.holder(r).favourites.entrySet().stream()
                .map(e -> m("ProductId", e.getKey(), "VariantId", e.getValue())).collect(Collectors.toList()));
        routes.put("mbfavorite/getfavoriteitemsv2", OrderApi::favourites);
        routes.put("mbfavorite/addfavoriteitem", r -> {
            Prod p = CatalogApi.product(r.integer("productID", 0));
            Integer variant = r.integer("VariantID");
            shop.holder(r).favourites.put(p.id, variant == null || variant <= 0 ? null : variant);
            return null;
        });
        Api unfavourite = r -> {
            shop.holder(r).favourites.remove(r.integer("productID", 0));
            return null;
        };
        routes.put("mbfavorite/deletefavoriteitems", unfavourite);
        routes.put("mbuser/deleteproductfromfavoritelist", unfavourite);
        routes.put("mbproductrecommendation/createproductrecommendation", r -> {
            List<Integer> variants = new ArrayList<>();
            for (JsonElement e : r.obj().has("ProductRecommendationItems") ? r.obj().getAsJsonArray("ProductRecommendationItems")
                    : new com.google.gson.JsonArray()) variants.add(e.getAsJsonObject().get("VariantId").getAsInt());
            if (variants.isEmpty()) throw new Fail("Paylaşılacak ürün seçiniz.");
            String guid = UUID.randomUUID().toString();
            SHARED_LISTS.put(guid, variants);
            Shop.User u = shop.session(r.token).user;
            SHARED_BY.put(guid, u == null ? null : u.fullName());
            return m("Guid", guid, "ProductRecommendationUrl", ShopServer.baseUrl() + "paylasilan-sepet?guid=" + guid,
                    "RecommenderName", u == null ? null : u.fullName());
        });
        routes.put("mbproductrecommendation/getrecommendedproductsv2", r -> {
            List<Integer> variants = SHARED_LISTS.get(r.str("guid", ""));
            if (variants == null) throw new Fail("Paylaşılan liste bulunamadı.");
            return m("Guid", r.str("guid"), "IsPersonnel", false,
                    "ProductListItems", variants.stream().map(v -> CatalogApi.richItem(shop.variants.get(v).product, false)).collect(Collectors.toList()),
                    "ProductRecommendationUrl", ShopServer.baseUrl() + "paylasilan-sepet?guid=" + r.str("guid"), "RecommenderName", SHARED_BY.get(r.str("guid")));
        });
        routes.put("mbproductrecommendation/getrecommendedproducts", r -> {
            List<Integer> variants = sharedList(r.str("Guid"));
            List<Object> items = new ArrayList<>();
            for (int i = 0; i < variants.size(); i++) {
                Prod p = shop.variants.get(variants.get(i)).product;
                items.add(m("Id", i + 1, "ProductId", p.id, "VariantId", variants.get(i), "Product", sharedProduct(p),
                        "OtherColorProducts", CatalogApi.colours(p).stream().filter(o -> o != p).map(o -> m("ColorAttribute", null,
                                "FriendlyUri", o.uri, "Id", o.id, "NewDesignArea", null, "StoreId", 1, "UpdateTime", null)).collect(Collectors.toList())));
            }
            return m("Guid", r.str("Guid"), "RecommenderName", SHARED_BY.get(r.str("Guid")), "ProductRecommendationItems", items);
        });
        routes.put("mbproductrecommendation/getproductforrecommendation", r -> new Raw(sharedProduct(CatalogApi.product(r.integer("ProductId", 0)))));
        routes.put("mbproductrecommendation/sendrecommendedproductstocart", r -> {
            sharedList(r.str("ProductRecommendationGuid"));
            Holder h = shop.holder(r);
            for (JsonElement e : r.obj().has("Products") ? r.obj().getAsJsonArray("Products") : new com.google.gson.JsonArray()) {
                add(h.cart, variant(e.getAsJsonObject().get("VariantId").getAsString()), 1, "ProductRecommendation");
            }
            return m("CartGuid", shop.session(r.token).token);
        });
        routes.put("mbbasket/cartshare", r -> {
            if (!SHARED_LISTS.containsKey(r.str("guid", ""))) throw new Fail("Paylaşılan liste bulunamadı.");
            System.out.println("[shop-server] basket " + r.str("guid") + " shared with " + r.need("receiverCustomerEmail", "E-posta adresi giriniz."));
            return true;
        });
        routes.put("mborder/rightofcancellation", r -> "Cayma hakkı: ürünü teslim aldığınız tarihten itibaren 14 gün içinde iade edebilirsiniz.");
        routes.put("mborder/preinfonote", r -> preInfo(shop.holder(r), r.str("ShippingAddress"), r.str("BillingAddress")));
        routes.put("mborderv2/getaggreementtext", r -> m("PreInfoNote", preInfo(shop.holder(r), r.str("ShippingAddress"), r.str("BillingAddress")),
                "RemoteSaleAggreement", "Mesafeli satış sözleşmesi: " + r.str("BillingName", "") + " ile " + shop.seed.brandName
                        + " arasında, sepetteki ürünlerin " + money(total(shop.holder(r).cart)) + " bedelle satışı.",
                "ClarificationText", "Kişisel verileriniz siparişinizin teslimi için işlenir."));
        routes.put("mbcontent/index", r -> m("Body", "<h3>" + r.str("friendlyuri", "") + "</h3><p>" + shop.seed.brandName + "</p>"));
        routes.put("mbcontent/getcontenthtmlwithtitle", r -> m("Title", r.str("friendlyuri", ""), "Body",
                "<p>" + shop.seed.brandName + ": " + r.str("friendlyuri", "") + "</p>"));
        routes.put("mborder/installmentoptions", r -> {
            String card = r.str("cardNo", "");
            double total = total(shop.holder(r).cart);
            List<Object> options = new ArrayList<>();
            int id = 1;
            for (int count : new int[]{1, 3, 6}) {
                options.add(m("ID", id++, "DisplayText", count == 1 ? "Tek Çekim " + money(total) : count + " x " + money(round(total / count)),
                        "InstallmentCount", count));
            }
            return new Raw(m("InstallmentOptions", card.length() >= 6 ? options : List.of(), "BankCode", card.length() >= 6 ? "B" + card.charAt(0) : null,
                    "AdditionalInstallment", null));
        });
        routes.put("mborder/checkout", OrderApi::checkout);
        routes.put("mborder/ordersuccess", r -> orderSuccess(order(r, r.integer("orderId", 0))));
        routes.put("mbuserv2/initialize", r -> m("EasyReturnSettings", m("IsEasyCancelEnabled", true, "IsEasyReturnEnabled", true),
                "IsOtpVerificationForGuestEnabled", true));
        routes.put("mbuserv2/getorders", r -> {
            Shop.User u = shop.user(r);
            List<Order> mine = shop.orders.stream().filter(o -> o.user == u).collect(Collectors.toList());
            java.util.Collections.reverse(mine);
            int size = Math.max(1, r.integer("size", 10)), page = Math.max(1, r.integer("page", 1));
            Map<String, Object> answer = ShopServer.envelope(true, "", mine.stream().skip((long) (page - 1) * size).limit(size)
                    .map(OrderApi::orderRow).collect(Collectors.toList()), null, null);
            answer.put("Total", mine.size());
            return new Raw(answer);
        });
        routes.put("mbuserv2/getorderdetailv2", r -> {
            Map<String, Object> answer = ShopServer.envelope(true, "", orderDetail(order(r, r.integer("id", 0))), null, null);
            answer.put("Total", 1);
            return new Raw(answer);
        });
        routes.put("mbuserv2/createotpforguestorderquery", r -> {
            String code = r.need("orderCode", "Sipariş numarasını giriniz.");
            Order o = shop.orders.stream().filter(x -> x.code.equalsIgnoreCase(code.trim()) && x.email.equalsIgnoreCase(r.str("email", "")))
                    .findFirst().orElseThrow(() -> new Fail("Sipariş bulunamadı."));
            String key = UUID.randomUUID().toString();
            if (r.bool("bypassOtp")) {
                // the tracking screen opens the order at once: e-mail and order number are the proof
                Shop.Otp pass = new Shop.Otp();
                pass.payload = o;
                shop.otps.put("guest-verified:" + key, pass);
                if (r.token != null) GUEST_ORDERS.put(r.token, o);
                return m("PhoneNumber", Shop.mask(o.phone), "OtpDuration", 0, "GuestOrderToken", key);
            }
            shop.newOtp("guest-order:" + key, o.phone, o);
            return m("PhoneNumber", Shop.mask(o.phone), "OtpDuration", 180, "GuestOrderToken", key);
        });
        routes.put("mbuserv2/verifyotpforguestorderquery", r -> {
            String key = r.headers.get("guestCustomerOrderToken");
            Shop.Otp o = shop.checkOtp("guest-order:" + key, r.str("otpPassword"));
            shop.otps.put("guest-verified:" + key, o);
            if (r.token != null) GUEST_ORDERS.put(r.token, (Order) o.payload);
            return true;
        });
        routes.put("mbuserv2/guestorderquery", r -> {
            Shop.Otp o = shop.otps.get("guest-verified:" + r.headers.get("guestCustomerOrderToken"));
            if (o == null) throw new Fail("Doğrulama yapılmadı.");
            Map<String, Object> answer = ShopServer.envelope(true, "", orderDetail((Order) o.payload), null, null);
            answer.put("Total", 1);
            return new Raw(answer);
        });
        routes.put("mbuserv2/getpreinfonote", r -> orderText(order(r, r.integer("orderId", 0)), "Ön Bilgilendirme Formu"));
        routes.put("mbuserv2/getsalesagreement", r -> orderText(order(r, r.integer("orderId", 0)), "Mesafeli Satış Sözleşmesi"));
        routes.put("mbuserv2/clarificationtext", r -> orderText(order(r, r.integer("orderId", 0)), "Aydınlatma Metni"));
        routes.put("mbuserv2/getpreinfonoteforguest", r -> orderText(guestOrder(r), "Ön Bilgilendirme Formu"));
        routes.put("mbuserv2/getsalesagreementforguest", r -> orderText(guestOrder(r), "Mesafeli Satış Sözleşmesi"));
        routes.put("mbuserv2/getclarificationtextforguest", r -> orderText(guestOrder(r), "Aydınlatma Metni"));
        routes.put("mbuserv2/getcancelreasons", r -> reasons(CANCEL_REASONS));
        routes.put("mbuserv2/getreturnreasons", r -> reasons(RETURN_REASONS));
        routes.put("mbuserv2/getcancellableorderitemsv2", r -> items(order(r, r.integer("orderId", 0)), PENDING));
        routes.put("mbuserv2/getcancellableorderitemsforguest", r -> items(guestOrder(r), PENDING));
        routes.put("mbuserv2/getreturnableorderitems", r -> items(order(r, r.integer("orderId", 0)), DELIVERED));
        routes.put("mbuserv2/getreturnableorderitemsforguest", r -> items(order(r, r.integer("orderId", 0)), DELIVERED));
        routes.put("mbuserv2/calculateamounttoberefundedv2", r -> refund(order(r, r.integer("orderId", 0)), itemIds(r, "orderItemIdList", null)));
        routes.put("mbuserv2/calculateamounttoberefundedforguest", r -> refund(order(r, r.integer("orderId", 0)), itemIds(r, "orderItemIdList", null)));
        routes.put("mbuserv2/requesttocancelorderv2", r -> change(r, false));
        routes.put("mbuserv2/requesttocancelorderforguest", r -> change(r, false));
        routes.put("mbuserv2/requesttoreturnorderv2", r -> change(r, true));
        routes.put("mbuserv2/requesttoreturnorderforguest", r -> change(r, true));
        routes.put("mbuserv2/getavailablecargocompanies", r -> {
            order(r, r.integer("orderId", 0));
            List<Object> list = new ArrayList<>();
            for (String[] k : CARGO) list.add(cargo(k));
            return list;
        });
        Api withdraw = r -> {
            Order o = order(r, r.integer("OrderId", 0));
            if (o.returnTracking == null || !o.returnTracking.equals(r.str("TrackingNumber"))) throw new Fail("İade talebi bulunamadı.");
            o.lines.stream().filter(l -> RETURNING.equals(l.status)).forEach(l -> l.status = DELIVERED);
            o.returnTracking = o.returnCargo = null;
            return true;
        };
        routes.put("mbuserv2/returnorderrequestcancellation", withdraw);
        routes.put("mbuserv2/returnorderrequestcancellationforguest", withdraw);
        routes.put("mbuserv2/getreturnrejectaddressforguest", r -> {
            Order o = guestOrder(r);
            return o.reject != null ? AccountApi.address(o.reject) : m("ID", 0, "Name", o.name, "AddressText", o.shippingText, "Phone", o.phone,
                    "Email", o.email, "AddressDescription", "Teslimat Adresi", "ShippingAllowed", true);
        });
        routes.put("mbuserv2/updatereturnrejectaddressforguest", r -> {
            Order o = guestOrder(r);
            Addr a = o.reject != null ? o.reject : new Addr();
            Object answer = AccountApi.saveAddress(r, a);
            o.reject = a;
            return answer;
        });
    }

    private static List<Object> reasons(String[] texts) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < texts.length; i++) list.add(m("Id", i + 1, "ReasonText", texts[i]));
        return list;
    }

    private static Object items(Order o, String status) {
        return m("OrderItems", o.lines.stream().filter(l -> status.equals(l.status)).map(OrderApi::cancelItem).collect(Collectors.toList()));
    }

    private static Map<String, Object> cargo(String[] k) {
        return m("CargoCompanyCode", k[0], "CargoCompanyLogo", CatalogApi.url("images/cargo-" + k[0] + ".png"), "CargoCompanyName", k[1],
                "CargoCompanyShortName", k[2], "InformationMessage", "Ürünlerinizi iade kodu ile en yakın " + k[1] + " şubesine teslim ediniz.");
    }

    /** Cancels pending lines (stock goes back) or asks to return delivered ones (with a cargo code), and answers the refund. */
    private static Object change(Req r, boolean isReturn) {
        Order o = order(r, r.integer("orderId", 0));
        List<Integer> ids = itemIds(r, isReturn ? "ReturnedItems" : "cancelledItems", "orderItemId");
        Map<String, Object> refund = refund(o, ids);
        List<Object> changed = new ArrayList<>();
        for (int i = 0; i < o.lines.size(); i++) {
            Line l = o.lines.get(i);
            if (ids.contains(i + 1) && (isReturn ? DELIVERED : PENDING).equals(l.status)) {
                l.status = isReturn ? RETURNING : CANCELLED;
                if (!isReturn) l.size.stock += l.qty;
                l.reason = reason(r, isReturn, i + 1);
                changed.add(cancelItem(l));
            }
        }
        if (changed.isEmpty()) throw new Fail(isReturn ? "İade edilecek ürün seçiniz." : "İptal edilecek ürün seçiniz.");
        if (o.lines.stream().allMatch(l -> CANCELLED.equals(l.status))) o.status = CANCELLED;
        Map<String, Object> k = null;
        if (isReturn) {
            String code = r.str("cargoCompanyCode", CARGO[0][0]);
            k = cargo(java.util.Arrays.stream(CARGO).filter(c -> c[0].equals(code)).findFirst().orElseThrow(() -> new Fail("Kargo firması seçiniz.")));
            o.returnCargo = code;
            o.returnTracking = String.format("%010d", Math.abs((long) (o.code + shop.nextId++).hashCode()));
            System.out.println("[shop-server] return " + o.returnTracking + " for order " + o.code + " (" + changed.size() + " items, " + code + ")");
        }
        return m("OrderDetail", changed, "CalculatedRefundAmounts", refund.get("AmountsToBeRefunded"),
                "TotalRefundAmount", refund.get("TotalRefundAmount"), "CancellationItemsCount", changed.size(),
                "InformationMessage", isReturn ? "İade talebiniz alındı." : "İptal talebiniz alındı.", "TotalCouponDiscount", 0.0,
                "ReturnTrackingNumber", o.returnTracking, "CargoCompanyLogo", k == null ? null : k.get("CargoCompanyLogo"),
                "CargoInformationMessage", k == null ? null : k.get("InformationMessage"),
                "HowItWorks", k == null ? null : List.of(
                        m("Icon", CatalogApi.url("images/return-1.png"), "Title", "Paketleyin", "Text", "Ürünleri faturasıyla paketleyin."),
                        m("Icon", CatalogApi.url("images/return-2.png"), "Title", "Kargoya verin",
                                "Text", "İade kodu " + o.returnTracking + " ile " + k.get("CargoCompanyName") + " şubesine teslim edin."),
                        m("Icon", CatalogApi.url("images/return-3.png"), "Title", "Geri ödeme", "Text", "Ürünler bize ulaşınca tutar kartınıza iade edilir.")));
    }

    /** The order a guest opened with the code sent for it: by the request's header, else by the session that verified it. */
    private static Order guestOrder(Req r) {
        Shop.Otp o = shop.otps.get("guest-verified:" + r.headers.get("guestCustomerOrderToken"));
        Order order = o != null ? (Order) o.payload : GUEST_ORDERS.get(r.token);
        if (order == null) throw new Fail("Doğrulama yapılmadı.");
        return order;
    }

    private static List<Integer> sharedList(String guid) {
        List<Integer> variants = guid == null ? null : SHARED_LISTS.get(guid);
        if (variants == null) throw new Fail("Paylaşılan liste bulunamadı.");
        return variants;
    }

    /** A product of a shared list as the older shared-list screen reads it. */
    private static Map<String, Object> sharedProduct(Prod p) {
        List<Object> media = new ArrayList<>();
        for (int n = 1; n <= p.images; n++) {
            media.add(m("DisplayOrder", n, "HasImages", true, "ID", p.id * 10 + n, "ProductID", p.id, "ProductMediaFileDOList",
                    List.of(m("ID", p.id * 10 + n, "CDNPath", CatalogApi.cdnPath(p, n), "UrlPath", CatalogApi.image(p, n)))));
        }
        return m("ActualPrice", p.price, "DiscountRate", p.discount(), "DisplayName", p.name, "ExternalSystemCode", p.code,
                "StrikeThroughPrice", p.tagPrice(), "MediaList", media,
                "AttributeList", List.of(m("ProductID", p.id, "ValueText", p.color, "CodeName", "color", "DisplayName", "Renk")),
                "VariantList", p.sizes.stream().map(s -> m("ID", s.variantId, "ProductID", p.id, "Barcode", s.barcode,
                        "ExternalSystemCode", CatalogApi.variantCode(s), "IsActive", s.stock > 0, "VisibleAttributeList", List.of(m("ProductID", p.id,
                                "VariantID", s.variantId, "ValueText", s.name, "CodeName", "size", "DisplayName", "Beden", "Quantity", s.stock))))
                        .collect(Collectors.toList()));
    }

    // ---- carts ----

    /** Moves a guest's cart lines and favourites to the user logging in. */
    static void merge(Holder guest, Holder user) {
        for (Line l : guest.cart.lines) {
            Line mine = user.cart.line(l.size.variantId);
            if (mine == null) user.cart.lines.add(l);
            else mine.qty = Math.min(l.size.stock, mine.qty + l.qty);
        }
        if (guest.cart.coupon != null) user.cart.coupon = guest.cart.coupon;
        guest.favourites.forEach(user.favourites::putIfAbsent);
        guest.cart.lines.clear();
        guest.favourites.clear();
    }

    private static Size variant(String id) {
        Size s = id == null || !id.trim().matches("\\d+") ? null : shop.variants.get(Integer.parseInt(id.trim()));
        if (s == null) throw new Fail("Ürün bulunamadı.");
        return s;
    }

    private static Line line(Cart c, String variantId) {
        Line l = c.line(variant(variantId).variantId);
        if (l == null) throw new Fail("Ürün sepetinizde yok.");
        return l;
    }

    private static void add(Cart c, Size s, int qty, String source) {
        Line l = c.line(s.variantId);
        int wanted = (l == null ? 0 : l.qty) + Math.max(1, qty);
        if (s.stock <= 0) throw new Fail("Bu ürün tükendi.");
        if (wanted > s.stock) throw new Fail("Stokta yeterli ürün yok. En fazla " + s.stock + " adet ekleyebilirsiniz.");
        if (l == null) {
            l = new Line();
            l.size = s;
            l.source = source;
            c.lines.add(l);
        }
        l.qty = wanted;
    }

    private static Coupon coupon(String code) {
        return shop.seed.coupons.stream().filter(k -> k.code.equalsIgnoreCase(code.trim())).findFirst().orElse(null);
    }

    static double subTotal(Cart c) { return round(c.lines.stream().mapToDouble(l -> l.qty * l.size.product.price).sum()); }

    private static double tagTotal(Cart c) { return round(c.lines.stream().mapToDouble(l -> l.qty * l.size.product.tagPrice()).sum()); }

    private static double couponDiscount(Coupon k, double sub) {
        return round(Math.min(sub, k.amount > 0 ? k.amount : sub * k.percent / 100));
    }

    /** The coupon's discount, if the cart still reaches its minimum. */
    static double discount(Cart c) {
        Coupon k = c.coupon == null ? null : coupon(c.coupon);
        double sub = subTotal(c);
        return k == null || sub < k.minTotal ? 0 : couponDiscount(k, sub);
    }

    static double cargo(Cart c) {
        double net = subTotal(c) - discount(c);
        return c.lines.isEmpty() || c.pickupStoreId > 0 || net >= shop.seed.freeShippingFrom ? 0 : shop.seed.shippingFee;
    }

    static double total(Cart c) { return round(subTotal(c) - discount(c) + cargo(c)); }

    /** What gift card, Hopi, NetPoints and IMF balance pay of the cart. */
    static double paid(Cart c) { return round(c.giftAmount + c.hopiAmount + c.netpointsAmount + c.imfAmount); }

    /** What is left to pay by card. */
    static double due(Cart c) { return Math.max(0, round(total(c) - paid(c))); }

    private static Object cart(Holder h) {
        Cart c = h.cart;
        double sub = subTotal(c), disc = discount(c), cargo = cargo(c), total = total(c), tag = tagTotal(c);
        List<Object> items = new ArrayList<>();
        for (Line l : c.lines) {
            Prod p = l.size.product;
            items.add(m("ID", p.id, "VariantID", l.size.variantId, "BrandName", p.brand, "ActualPrice", p.price, "DisplayName", p.name,
                    "ExternalSystemCode", p.code, "CartItemPictureUrl", CatalogApi.image(p, 1), "Quantity", l.qty,
                    "VariantStockNotEnoughText", l.qty > l.size.stock ? "Stokta " + l.size.stock + " adet kaldı." : "",
                    "IsGift", l.gift, "isAddedFavorite", h.favourites.containsKey(p.id), "QuantityInStock", l.size.stock,
                    "TotalStrikeThroughPrice", round(l.qty * p.tagPrice()), "TotalLabelPrice", round(l.qty * p.labelPrice),
                    "TotalSeasonPrice", round(l.qty * p.seasonPrice), "TotalActualPrice", round(l.qty * p.price),
                    "IsSeasonPriceActive", p.seasonActive(), "IsLabelPriceActive", p.labelActive(), "ActualPriceToShowOnScreen", p.price,
                    "Source", l.source, "CategoryBreadCrumb", CatalogApi.categoryName(p), "VariantBarcode", l.size.barcode,
                    "VariantExternalSystemCode", CatalogApi.variantCode(l.size), "VariantExternalCode", CatalogApi.variantCode(l.size),
                    "VisibleAttributeList", List.of(
                            m("ProductID", p.id, "VariantID", l.size.variantId, "ValueText", l.size.name, "CodeName", "size", "DisplayName", "Beden", "Quantity", l.qty),
                            m("ProductID", p.id, "VariantID", l.size.variantId, "ValueText", p.color, "CodeName", "color", "DisplayName", "Renk", "Quantity", l.qty)),
                    "CampaignLabel", null, "HasLowStock", l.size.stock <= 2));
        }
        List<Object> discounts = new ArrayList<>();
        if (tag > sub) discounts.add(m("DisplayName", "Ürün İndirimleri", "DisplayAmount", round(tag - sub), "SubPrices", null));
        if (disc > 0) discounts.add(m("DisplayName", "Kupon (" + c.coupon + ")", "DisplayAmount", disc, "SubPrices", null));
        double due = due(c);
        boolean allPaid = due == 0 && !c.lines.isEmpty();
        return m("VatExcludedTotal", money(round(total / 1.2)), "SubTotal", money(sub), "Cargo", money(cargo),
                "TotalCampaignDiscount", money(disc), "CampaignAppliedPrice", money(due), "BonusAmount", money(c.hopiAmount),
                "BonusKey", "", "CouponCode", disc > 0 ? c.coupon : "", "GroupedItemList", items, "HopiCampaignTitle", "",
                "TotalCampainHopiDiscount", money(0), "TotalHopiPrice", c.hopiAmount, "IsHopiPriceEnabled", c.hopiAmount > 0, "TotalWithoutAnyDiscount", tag,
                "HasGiftCardTypeA", false, "TotalAmountWithoutShipmentAndDiscountApplied", round(sub - disc), "GiftCardAmount", c.giftAmount,
                "TotalLabelDiscount", round(tag - sub), "GiftCardNo", c.giftAmount > 0 ? c.giftCard : null,
                "IsAllPaymentWithHopi", allPaid && c.hopiAmount > 0, "IsAllPaymentWithGiftCard", allPaid && c.giftAmount > 0,
                "TotalWithoutAnyDiscountV2", tag, "TotalLabelDiscountV2", round(tag - sub),
                "MergeGiftPackages", c.lines.stream().anyMatch(l -> l.gift), "NetpointsCardAmount", c.netpointsAmount,
                "NetpointsCardNo", c.netpointsAmount > 0 ? WalletApi.netpointsCard(((Shop.User) h)) : "",
                "ImfCardAmount", c.imfAmount, "ImfCardNo", c.imfCard == null ? "" : WalletApi.maskCard(c.imfCard.imfCardNo),
                "IsAllPaymentWithImfCard", allPaid && c.imfAmount > 0, "PaymentMessage", null,
                "CampaignDiscountSummary", m("DisplayName", "Toplam İndirim", "DisplayAmount", round(tag - sub + disc), "SubPrices", discounts),
                "PaymentSummary", List.of(m("DisplayName", "Ara Toplam", "DisplayAmount", sub), m("DisplayName", "İndirim", "DisplayAmount", disc),
                        m("DisplayName", "Kargo", "DisplayAmount", cargo), m("DisplayName", "Ödenen", "DisplayAmount", paid(c)),
                        m("DisplayName", "Toplam", "DisplayAmount", due)));
    }

    private static Object favourites(Req r) {
        Holder h = shop.holder(r);
        int size = Math.max(1, r.integer("pageSize", 20)), page = Math.max(1, r.integer("pageIndex", 1));
        List<Integer> ids = new ArrayList<>(h.favourites.keySet());
        java.util.Collections.reverse(ids);
        List<Object> items = new ArrayList<>();
        for (int id : ids.subList(Math.min(ids.size(), (page - 1) * size), Math.min(ids.size(), page * size))) {
            Prod p = shop.products.get(id);
            Integer variant = h.favourites.get(id);
            List<Object> files = new ArrayList<>();
            for (int n = 1; n <= 3; n++) files.add(m("ID", p.id * 10 + n, "CDNPath", CatalogApi.cdnPath(p, 1)));
            items.add(m("ID", id, "ProductListID", 1, "ProductID", id, "VariantID", variant,
                    "Product", m("DisplayName", p.name, "FirstListingPageImage", m("ID", p.id, "ProductMediaFileDOList", files),
                            "ActualPrice", p.price, "IsSeasonPriceActive", p.seasonActive(), "SeasonPrice", p.seasonPrice,
                            "IsLabelPriceActive", p.labelActive(), "LabelPrice", p.labelPrice,
                            "VisibleAttributeList", p.sizes.stream().map(s -> m("ProductID", p.id, "VariantID", s.variantId, "ValueText", s.name,
                                    "CodeName", "size", "DisplayName", "Beden", "Quantity", s.stock)).collect(Collectors.toList()),
                            "ExternalSystemCode", p.code, "Discount", p.discount(), "ColorAttribute", p.color)));
        }
        return m("ProductList", List.of(m("ProductListItems", items)), "CategoryID", 0);
    }

    // ---- checkout and orders ----

    private static String preInfo(Holder h, String shipping, String billing) {
        StringBuilder sb = new StringBuilder("<h3>Ön Bilgilendirme Formu</h3><p>Satıcı: " + shop.seed.brandName + "</p><ul>");
        for (Line l : h.cart.lines) sb.append("<li>").append(l.qty).append(" x ").append(l.size.product.name).append(" (").append(l.size.name)
                .append(") ").append(money(l.qty * l.size.product.price)).append("</li>");
        return sb.append("</ul><p>Teslimat adresi: ").append(shipping == null ? "" : shipping).append("</p><p>Fatura adresi: ")
                .append(billing == null ? "" : billing).append("</p><p>Toplam: ").append(money(total(h.cart))).append("</p>").toString();
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return number.length() >= 15 && sum % 10 == 0;
    }

    /** Places the order: checks stock, delivery and card, takes the stock, empties the cart. */
    static Object checkout(Req r) {
        Shop.Session session = shop.session(r.token);
        Holder h = session.holder();
        Cart c = h.cart;
        if (c.lines.isEmpty()) throw new Fail("Sepetinizde ürün bulunmuyor.");
        for (Line l : c.lines) {
            if (l.qty > l.size.stock) throw new Fail(l.size.product.name + " için stokta yeterli ürün yok.");
        }
        String method = r.str("PaymentMethodCode", "credit_card").toLowerCase();
        if (!List.of("credit_card", "gift_card", "hopi", "imf_card", "garantipay", "masterpass").contains(method)) {
            throw new Fail("Bu ödeme yöntemi şu anda kullanılamıyor, lütfen kredi kartı ile ödeyiniz.");
        }
        if (List.of("gift_card", "hopi", "imf_card").contains(method) && due(c) > 0) {
            throw new Fail("Kalan " + money(due(c)) + " tutarı kredi kartı ile ödeyiniz.");
        }
        String card = r.str("CreditCard.CardNo", "").replaceAll("\\D", "");
        // Only the card number's Luhn checksum, a month from 1 to 12 with an expiry that has not
        // passed, and a three- or four-digit security code are checked here. No bank is asked to
        // approve the card, so any well-formed number pays in this stub. In a real card payment,
        // the issuing bank authorises the charge.
        if (method.equals("credit_card") && due(c) > 0) {
            if (!luhn(card)) throw new Fail("Kart numarası geçersiz.");
            int month = r.integer("CreditCard.ExpMonth", 0), year = r.integer("CreditCard.ExpYear", 0);
            if (year < 100) year += 2000;
            if (month < 1 || month > 12 || LocalDate.of(year, month, 1).plusMonths(1).isBefore(LocalDate.now().plusDays(1))) {
                throw new Fail("Kartınızın son kullanma tarihi geçersiz.");
            }
            if (!r.str("CreditCard.SecureCode", "").matches("\\d{3,4}")) throw new Fail("Güvenlik kodu hatalı.");
        }
        Order o = new Order();
        o.pickup = r.bool("IsPickup");
        if (o.pickup) {
            Shop.Store st = shop.seed.stores.stream().filter(s -> s.id == r.integer("PickupLocationID", 0)).findFirst()
                    .orElseThrow(() -> new Fail("Teslimat mağazası seçiniz."));
            c.pickupStoreId = st.id;
            o.shippingText = st.name + " - " + st.address;
            o.name = r.str("PlannedPickupPersonName", r.str("ShippingName", session.user == null ? "" : session.user.fullName()));
            o.phone = r.str("PlannedPickupPersonMobile", r.str("ShippingPhone", session.user == null ? "" : session.user.phone));
            o.email = r.str("PlannedPickupPersonEmail", r.str("ShippingEmail", session.user == null ? "" : session.user.email));
        } else {
            c.pickupStoreId = 0;
            Integer id = r.integer("deliveryAddressId");
            if (id != null && id > 0) {
                Addr a = AccountApi.findAddress(h.addresses, id);
                if (!AccountApi.shippingAllowed(a.cityId)) throw new Fail("Seçtiğiniz ile teslimat yapılamamaktadır.");
                o.shippingText = AccountApi.addressText(a);
                o.name = a.name;
                o.phone = a.phone;
                o.email = a.email != null ? a.email : session.user == null ? "" : session.user.email;
            } else {
                if (!AccountApi.shippingAllowed(r.integer("ShippingCityID", 0))) throw new Fail("Seçtiğiniz ile teslimat yapılamamaktadır.");
                o.shippingText = r.need("ShippingAddressText", "Teslimat adresini giriniz.");
                o.name = r.need("ShippingName", "Alıcı adını giriniz.");
                o.phone = r.need("ShippingPhone", "Telefon numarası giriniz.");
                o.email = r.need("ShippingEmail", "E-posta adresi giriniz.");
            }
        }
        Integer billingId = r.integer("billingAddressId");
        if (billingId != null && billingId > 0) {
            Addr b = AccountApi.findAddress(h.addresses, billingId);
            o.billingText = AccountApi.addressText(b);
            o.billingName = b.name;
        } else {
            o.billingText = r.bool("IsUseShippingInfoAsBillingInfo") ? o.shippingText : r.str("BillingAddressText", o.shippingText);
            o.billingName = r.str("BillingName", o.name);
        }
        place(o, c, session.user, session.user == null ? session.token : null, method);
        System.out.println("[shop-server] order " + o.code + " placed: " + money(o.total) + " (" + method
                + (card.length() > 4 ? " *" + card.substring(card.length() - 4) : "") + ")");
        // A fixed page that sends the app straight to its success address without any input from
        // the user. In real 3-D Secure, the card issuer's page authenticates the card holder
        // before the result comes back.
        String html = "<html><body><p>3-D Secure</p><a href=\"network://success?message=OK\">Onayla</a>"
                + "<script>location.href='network://success?message=OK'</script></body></html>";
        return m("OrderID", o.id, "IsSuccess", true, "OrderCode", o.code, "OrderTotal", money(o.total),
                "OrderTaxTotal", money(round(o.total - o.total / 1.2)), "OrderCargoTotal", money(o.cargo), "IsGuestOrder", o.user == null,
                "Is3DPayment", ShopServer.threeDSecure && method.equals("credit_card"), "GuestAccountActivationCode", null,
                "PaymentVariables", m("HtmlContentFor3D", ShopServer.threeDSecure && method.equals("credit_card") ? html : null, "redirect", null,
                        "masterpassPurchaseToken", method.equals("masterpass") ? o.code : null, "GarantiPayID", method.equals("garantipay") ? o.code : null),
                "AdditionalInstallmentInfoModel", null);
    }

    /** Turns the cart into an order of the user (or the guest session's): totals, other payments and stock taken, cart emptied. */
    private static void place(Order o, Cart c, Shop.User user, String guestToken, String method) {
        o.id = shop.nextId++;
        o.code = String.format("NW%08d", o.id);
        o.created = Shop.now();
        o.status = PENDING;
        o.payment = method;
        o.user = user;
        o.guestToken = guestToken;
        o.subTotal = subTotal(c);
        o.discount = discount(c);
        o.cargo = cargo(c);
        o.total = total(c);
        o.tagTotal = tagTotal(c);
        o.coupon = o.discount > 0 ? c.coupon : null;
        WalletApi.charge(c, user);
        for (Line l : c.lines) {
            l.size.stock -= l.qty;
            l.size.product.sold += l.qty;
            l.price = l.size.product.price;
            l.tagPrice = l.size.product.tagPrice();
            l.status = PENDING;
            o.lines.add(l);
        }
        c.lines = new ArrayList<>();
        c.coupon = null;
        shop.orders.add(o);
    }

    /** An order of the caller: the user's own, or the guest session's. */
    static Order order(Req r, int id) {
        Shop.Session s = shop.session(r.token);
        return shop.orders.stream().filter(o -> o.id == id && (o.user != null ? o.user == s.user : s.token.equals(o.guestToken))
                || o == GUEST_ORDERS.get(s.token) && (id == 0 || o.id == id)).findFirst().orElseThrow(() -> new Fail("Sipariş bulunamadı."));
    }

    private static Object orderSuccess(Order o) {
        List<Object> lines = new ArrayList<>();
        for (Line l : o.lines) {
            Prod p = l.size.product;
            lines.add(m("Color", p.color, "DisplayName", p.name, "ImageUrl", CatalogApi.image(p, 1), "IsStrikeThroughPriceExists", l.tagPrice > l.price,
                    "ItemCount", l.qty, "Size", l.size.name, "TotalActualPrice", round(l.qty * l.price), "TotalSeasonPrice", round(l.qty * p.seasonPrice),
                    "TotalLabelPrice", round(l.qty * p.labelPrice), "TotalStrikeThroughPrice", round(l.qty * l.tagPrice),
                    "IsLabelPriceActives", p.labelActive(), "IsSeasonPriceActives", p.seasonActive()));
        }
        return m("AdditionalInstallmentInfo", null,
                "OrderSummary", m("BillingAddress", o.billingText, "BillingName", o.billingName, "BillingPhone", o.phone, "Email", o.email,
                        "Name", o.name, "Phone", o.phone, "HopiAmount", 0.0, "OrderCode", o.code, "OrderId", o.id, "OrderItemSummaries", lines,
                        "ShippingAddress", o.shippingText, "ShippingName", o.name, "ShippingPhone", o.phone, "TotalCouponDiscount", o.discount,
                        "TotalGiftCardDiscount", 0, "TotalLabelDiscount", round(o.tagTotal - o.subTotal), "TotalAmount", o.total,
                        "TotalWithoutAnyDiscount", o.tagTotal, "ShipmentTotal", o.cargo, "TotalWithoutAnyDiscountV2", o.tagTotal,
                        "TotalLabelDiscountV2", round(o.tagTotal - o.subTotal)),
                "OrderDiscountsSummary", m("DisplayName", "Toplam İndirim", "DisplayAmount", round(o.tagTotal - o.subTotal + o.discount),
                        "SubPrices", o.discount > 0 ? List.of(m("DisplayName", "Kupon (" + o.coupon + ")", "DisplayAmount", o.discount, "SubPrices", null)) : List.of()),
                "OrderPaymentSummary", List.of(m("DisplayName", "Ara Toplam", "DisplayAmount", o.subTotal), m("DisplayName", "Kargo", "DisplayAmount", o.cargo),
                        m("DisplayName", "Toplam", "DisplayAmount", o.total)));
    }

    private static String orderText(Order o, String title) {
        StringBuilder sb = new StringBuilder("<h3>" + title + "</h3><p>Sipariş " + o.code + ", " + o.created + "</p><ul>");
        for (Line l : o.lines) sb.append("<li>").append(l.qty).append(" x ").append(l.size.product.name).append(" ").append(money(l.qty * l.price)).append("</li>");
        return sb.append("</ul><p>Alıcı: ").append(o.name).append(", ").append(o.shippingText).append("</p><p>Toplam: ").append(money(o.total)).append("</p>").toString();
    }

    private static String statusName(String status) {
        return CANCELLED.equals(status) ? "İptal Edildi" : DELIVERED.equals(status) || "delivered".equals(status) ? "Teslim Edildi"
                : RETURNING.equals(status) ? "İade Talebi Alındı" : "Hazırlanıyor";
    }

    private static Object orderRow(Order o) {
        return m("CreateTime", Shop.apiDate(o.created), "Id", o.id, "OrderCode", o.code,
                "OrderItemImages", o.lines.stream().map(l -> CatalogApi.image(l.size.product, 1)).collect(Collectors.toList()),
                "OrderStatusCode", o.status, "OrderStatusDisplayName", statusName(o.status), "TotalAmount", o.total,
                "TotalOrderItemCount", o.lines.stream().mapToInt(l -> l.qty).sum());
    }

    private static Object orderDetail(Order o) {
        Map<String, List<Object>> sections = new java.util.LinkedHashMap<>();
        for (Line l : o.lines) {
            Prod p = l.size.product;
            sections.computeIfAbsent(l.status, k -> new ArrayList<>()).add(m("Color", p.color, "HasGiftPackage", l.gift,
                    "ImageUrl", CatalogApi.image(p, 1), "Price", m("ActualPrice", l.price, "LabelPrice", p.labelPrice, "SeasonPrice", p.seasonPrice,
                            "SortedPriceList", sortedPrices(l)), "ProductId", p.id, "ProductUrl", p.uri, "Quantity", l.qty, "Size", l.size.name,
                    "Title", p.name, "VariantExternalSystemCode", CatalogApi.variantCode(l.size)));
        }
        List<Object> list = new ArrayList<>();
        sections.forEach((status, items) -> list.add(m("StatusCode", status, "StatusDisplayName", statusName(status),
                "ItemSectionDetails", List.of(m("TrackingUrl", null, "InvoiceLink", null, "CargoCompany", o.pickup ? null : "Kargo",
                        "OperationText", null, "GroupedOrderItems", items, "ReturnTrackingNumber", null, "ReturnExpireMessage", null,
                        "ReturnCargoCompanyLogo", null, "ShowCancelEasyReturnButton", false, "StatusCode", status, "StatusIcon", null,
                        "StatusDisplayName", statusName(status), "easyCancelEnabled", PENDING.equals(status), "easyReturnEnabled", DELIVERED.equals(status))))));
        double label = round(o.tagTotal - o.subTotal);
        List<Object> summaries = List.of(
                m("LabelCode", "sub_total", "LabelText", "Ürünler Toplamı", "Price", o.tagTotal, "PriceText", money(o.tagTotal)),
                m("LabelCode", "label_discount", "LabelText", "Ürün İndirimi", "Price", -label, "PriceText", money(-label)),
                m("LabelCode", "coupon_discount", "LabelText", "Kupon İndirimi", "Price", -o.discount, "PriceText", money(-o.discount)),
                m("LabelCode", "total_discount_amount", "LabelText", "Toplam İndirim", "Price", -round(label + o.discount),
                        "PriceText", money(-round(label + o.discount))),
                m("LabelCode", "shipping_amount", "LabelText", "Kargo", "Price", o.cargo, "PriceText", money(o.cargo)),
                m("LabelCode", "total_amount", "LabelText", "Toplam", "Price", o.total, "PriceText", money(o.total)));
        return m("OrderId", o.id, "OrderCode", o.code, "OrderStatusCode", o.status, "OrderStatusDisplayName", statusName(o.status),
                "PaymentMethodCode", o.payment, "IsPickup", o.pickup, "CreateTime", Shop.apiDate(o.created), "Sections", list,
                "OrderSummaries", summaries, "OrderSummaryV2", summaries, "TotalAmount", o.total, "PaymentInfoDescription", "Kredi Kartı",
                "ShippingAddress", m("Address", o.shippingText, "Customer", m("MaskedPhoneNumber", Shop.mask(o.phone), "Name", o.name)),
                "BillingAddress", m("Address", o.billingText, "Customer", m("MaskedPhoneNumber", Shop.mask(o.phone), "Name", o.billingName)),
                "ShowAgreements", true, "ShowEasyCancelButton", o.lines.stream().anyMatch(l -> PENDING.equals(l.status)),
                "ShowClarificationText", true, "ShowEasyReturnButton", o.lines.stream().anyMatch(l -> DELIVERED.equals(l.status)));
    }

    /** A cancellable order line; its id is its position in the order, from 1. */
    private static Map<String, Object> cancelItem(Line l) {
        Order o = shop.orders.stream().filter(x -> x.lines.contains(l)).findFirst().orElseThrow();
        Prod p = l.size.product;
        return m("Id", o.lines.indexOf(l) + 1, "ImageUrl", CatalogApi.image(p, 1), "Title", p.name, "Size", l.size.name, "Color", p.color,
                "Price", m("ActualPrice", l.price, "LabelPrice", p.labelPrice, "SeasonPrice", p.seasonPrice, "SortedPriceList", sortedPrices(l)),
                "Reason", l.reason,
                "HasGiftPackage", l.gift, "Quantity", l.qty);
    }

    /** The text of the reason the request gives for line [id], if any. */
    private static String reason(Req r, boolean isReturn, int id) {
        String[] texts = isReturn ? RETURN_REASONS : CANCEL_REASONS;
        for (JsonElement e : r.obj().getAsJsonArray(isReturn ? "ReturnedItems" : "cancelledItems")) {
            JsonElement k = e.getAsJsonObject().get(isReturn ? "ReturnReasonId" : "cancelReasonId");
            if (e.getAsJsonObject().get("orderItemId").getAsInt() == id && k != null && !k.isJsonNull()
                    && k.getAsInt() >= 1 && k.getAsInt() <= texts.length) return texts[k.getAsInt() - 1];
        }
        return null;
    }

    /** The line's active prices, crossed-out ones first, the price paid last. */
    private static List<Double> sortedPrices(Line l) {
        List<Double> list = new ArrayList<>();
        if (l.size.product.seasonActive()) list.add(l.size.product.seasonPrice);
        if (l.size.product.labelActive()) list.add(l.size.product.labelPrice);
        list.add(l.price);
        return list;
    }

    private static List<Integer> itemIds(Req r, String array, String field) {
        List<Integer> ids = new ArrayList<>();
        if (r.obj().has(array)) {
            for (JsonElement e : r.obj().getAsJsonArray(array)) ids.add(field == null ? e.getAsInt() : e.getAsJsonObject().get(field).getAsInt());
        }
        return ids;
    }

    /** What goes back to the card for the chosen lines: their price share after the coupon, plus shipping if nothing is left. */
    private static Map<String, Object> refund(Order o, List<Integer> ids) {
        double amount = 0;
        int count = 0;
        boolean returning = false;
        for (int i = 0; i < o.lines.size(); i++) {
            Line l = o.lines.get(i);
            if (ids.contains(i + 1) && (PENDING.equals(l.status) || DELIVERED.equals(l.status))) {
                amount += l.qty * l.price * (o.subTotal == 0 ? 1 : (o.subTotal - o.discount) / o.subTotal);
                count += l.qty;
                returning |= DELIVERED.equals(l.status);
            }
        }
        long left = o.lines.stream().filter(l -> PENDING.equals(l.status) && !ids.contains(o.lines.indexOf(l) + 1)).count();
        if (left == 0 && count > 0 && !returning) amount += o.cargo;
        return m("AmountsToBeRefunded", List.of(m("AccountNumber", "**** " + o.code.substring(o.code.length() - 4), "PaymentMethodCode", o.payment,
                        "PaymentMethodImageUrl", CatalogApi.url("images/card.png"), "PaymentMethodName", "Kredi Kartı", "ReturnAmount", round(amount))),
                "TotalRefundAmount", round(amount), "CancellationItemsCount", count, "InformationMessage", null, "TotalCouponDiscount", 0.0);
    }
}
