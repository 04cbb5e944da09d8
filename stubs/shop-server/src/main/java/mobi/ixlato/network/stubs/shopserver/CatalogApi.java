/*
 * Stand-in for the shop's server: the catalogue endpoints (start-up content, home rows, widgets, menu, product
 * lists with sort/filter/paging, search and suggestions, product detail, barcode lookup, store stocks, deeplinks,
 * stores), computed from the seeded catalogue in the JSON shapes the app's models read.
 */
package mobi.ixlato.network.stubs.shopserver;

import static mobi.ixlato.network.stubs.shopserver.Shop.m;
import static mobi.ixlato.network.stubs.shopserver.ShopServer.shop;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import mobi.ixlato.network.stubs.shopserver.Shop.Cat;
import mobi.ixlato.network.stubs.shopserver.Shop.Prod;
import mobi.ixlato.network.stubs.shopserver.Shop.Size;
import mobi.ixlato.network.stubs.shopserver.ShopServer.Api;
import mobi.ixlato.network.stubs.shopserver.ShopServer.Fail;
import mobi.ixlato.network.stubs.shopserver.ShopServer.Raw;
import mobi.ixlato.network.stubs.shopserver.ShopServer.Req;

/**
 * Maps each route name to a handler that reads a request and builds its answer as nested maps
 * through m, taking its data from the shared shop state: the seeded products, categories, variants
 * and stores, and the per-caller holder with its favourites, cart and search history. An unknown
 * product, category, barcode or variant code raises Fail with a message for the user. Product
 * lists and filter aggregations share one set of helpers: search folds Turkish letters and matches
 * every word, falling back to any word, and filter options get ids of 100, 200 or 300 plus their
 * position in catalogue-wide colour, size and brand lists, while price ranges get 900 plus their
 * index. Most handlers only read, but a first-page product search moves the query to the front of
 * the holder's history (capped at ten entries), the history-delete route empties it, and the
 * favourites and cart lines change which products are marked or left out.
 */
final class CatalogApi {

    private static final Locale TR = Locale.forLanguageTag("tr");
    private static final String[][] ORDERING = {
            {"", "Önerilen"}, {"PriceAsc", "En Düşük Fiyat"}, {"PriceDesc", "En Yüksek Fiyat"},
            {"Newest", "En Yeniler"}, {"BestSeller", "Çok Satanlar"}, {"DiscountDesc", "İndirim Oranı"}};
    private static final int[][] PRICE_RANGES = {{0, 500}, {500, 1000}, {1000, 2000}, {2000, 5000}, {5000, 100000}};

    private CatalogApi() {}

    static void register(Map<String, Api> routes) {
        routes.put("mbcontent/initialize", r -> m(
                "Splash", m("SplashSlider", m("ImageUrl", url(shop.seed.splashImage))),
                "IsImfUsageAvailable", true, "IsOmsServiceEnableForMobile", true, "IsMultiCampaignFeatureEnabled", true));
        routes.put("mbcontent/getmainpagev2", r -> m("Rows", homeRows(shop.holder(r).favourites.keySet())));
        routes.put("mbcontent/getmainpage", r -> homeBanners());
        routes.put("mbwidget/getbypage", CatalogApi::widgets);
        routes.put("mbcontent/getcontenttemplate", r -> outlet());
        routes.put("mbmenu/list", r -> m("TreeList", menu(shop.seed.categories)));
        routes.put("mbproduct/productlist", r -> productList(r, r.integer("CategoryID", 0), null));
        routes.put("mbproduct/productsearch", r -> productList(r, 0, r.need("searchkey", "Aranacak kelimeyi giriniz.")));
        routes.put("mbproduct/aggregationfilterjson", CatalogApi::aggregation);
        routes.put("mbproduct/searchtext", CatalogApi::quickSearch);
        routes.put("mbproduct/deleteoldsearchtext", r -> {
            shop.holder(r).history.clear();
            return true;
        });
        routes.put("mbproduct/productdetailv2", r -> detail(product(r.integer("ProductId", 0)), shop.holder(r)));
        routes.put("mbproduct/productdetail", r -> detailV1(product(r.integer("ProductID", 0)), null));
        routes.put("mbproduct/productdetailfrombarcode", r -> {
            Size s = shop.variants.values().stream().filter(v -> v.barcode.equals(r.str("Barcode", "").trim()))
                    .findFirst().orElseThrow(() -> new Fail("Bu barkoda ait ürün bulunamadı."));
            return detailV1(s.product, s);
        });
        routes.put("mbproduct/productdetailbyvariantexternalsystemcode", r -> {
            String code = r.str("variantExternalSystemCode", "");
            Size s = shop.variants.values().stream().filter(v -> variantCode(v).equals(code))
                    .findFirst().orElseThrow(() -> new Fail("Ürün bulunamadı."));
            return detailV1(s.product, s);
        });
        routes.put("mbproduct/getproductwarehousestocks", r -> storeStocks(product(r.integer("productId", 0))));
        routes.put("mbproduct/getproductandothercolorproducts", r ->
                colours(product(r.integer("productId", 0))).stream().map(CatalogApi::quickAdd).collect(Collectors.toList()));
        routes.put("mbproduct/getrelatedproductsjson", r -> m("RelatedProducts",
                look(product(r.integer("productId", 0))).stream().map(CatalogApi::related).collect(Collectors.toList())));
        routes.put("mbproduct/getinstallmentoptions", r -> m("Result", installments(r.dbl("price") == null ? 0 : r.dbl("price"))));
        Api reminder = r -> {
            Size s = shop.variants.get(r.integer("VariantID", 0));
            if (s == null || s.product.id != r.integer("productID", 0)) throw new Fail("Ürün bulunamadı.");
            System.out.println("[shop-server] stock reminder for " + r.str("Email") + ": " + s.product.name + " " + s.name);
            return true;
        };
        routes.put("mbproduct/productreminderv2", reminder);
        routes.put("mbproduct/productreminder", r -> new Raw(reminder.call(r)));
        routes.put("mbdeeplink/get", r -> deeplink(r.need("url", "Bağlantı boş.")));
        routes.put("mblookup/getpickuplocationlist", r -> shop.seed.stores.stream().map(CatalogApi::store).collect(Collectors.toList()));
    }

    // ---- shapes shared with the other endpoint groups ----

    static String url(String path) {
        return path == null ? null : path.startsWith("http") ? path : ShopServer.baseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** The shop's (absolute) link to the search results of a text: the screens open only absolute links. */
    private static String searchLink(String text) { return url("arama?q=" + URLEncoder.encode(text, StandardCharsets.UTF_8)); }

    static String image(Prod p, int n) { return url("images/p/" + p.id + "-" + n + ".png"); }

    static String cdnPath(Prod p, int n) { return "p/" + p.id + "-" + n + ".png"; }

    /** A variant's external code: numeric, as the app sends it back as a long; the barcode serves. */
    static String variantCode(Size s) { return s.barcode; }

    static Prod product(int id) {
        Prod p = shop.products.get(id);
        if (p == null) throw new Fail("Ürün bulunamadı.");
        return p;
    }

    static List<Prod> colours(Prod p) {
        return shop.products.values().stream().filter(o -> o == p || p.group != null && p.group.equals(o.group))
                .sorted(Comparator.comparing((Prod o) -> o != p)).collect(Collectors.toList());
    }

    static String categoryName(Prod p) {
        Cat c = shop.cats.get(p.categoryId);
        return c == null ? "" : c.name;
    }

    private static int labelType(Prod p) { return p.discount() < 30 ? 1 : 2; }

    /** The product list / search card (productlist.Product). */
    static Map<String, Object> listItem(Prod p) {
        List<Object> media = new ArrayList<>();
        for (int n = 1; n <= p.images; n++) {
            media.add(m("ID", p.id * 10 + n, "DisplayOrder", n, "ResizedUrlPath", image(p, n),
                    "ImageResizePath", image(p, n) + "?w={width}&h={height}"));
        }
        return m("ID", p.id, "DisplayName", p.name, "BrandName", p.brand, "FirstProductImageURL", image(p, 1),
                "MediaList", media,
                "OtherProductImages", colours(p).stream().map(o -> m("Style", o.colorCode, "ColorName", o.color)).collect(Collectors.toList()),
                "Classifications", p.onlineExclusive ? List.of(m("ImageUrl", url("images/badge-online.png"), "ValueText", "NW-online-exclusive")) : List.of(),
                "ActualPrice", p.price, "LabelPrice", p.labelPrice, "SeasonPrice", p.seasonPrice,
                "IsLabelPriceActive", p.labelActive(), "IsSeasonPriceActive", p.seasonActive(), "Discount", p.discount(),
                "DiscountLabelType", labelType(p), "IsDiscountBadgeEnabled", p.discount() > 0, "IsHero", p.hero, "ProductPromotion", null);
    }

    /** The home-row / widget / shared-list card (home.Product and sharedlist.ProductItems read the same keys). */
    static Map<String, Object> richItem(Prod p, boolean favourite) {
        List<Object> media = new ArrayList<>();
        for (int n = 1; n <= p.images; n++) {
            List<Object> files = new ArrayList<>();
            for (int size = 1; size <= 3; size++) {
                files.add(m("ID", p.id * 100 + n * 10 + size, "CDNPath", cdnPath(p, n), "UrlPath", image(p, n),
                        "ImageResizePath", image(p, n) + "?w={width}&h={height}"));
            }
            media.add(m("DisplayOrder", n, "HasImages", true, "ProductMediaFileDOList", files));
        }
        return m("ID", p.id, "ProductId", p.id, "CategoryID", p.categoryId, "SizeTable", "", "SizeTableWithLink", "",
                "DisplayName", p.name, "FriendlyURI", p.uri, "ExternalSystemCode", p.code,
                "VisibleAttributeList", List.of(m("AttributeOptionCode", p.colorCode, "CodeName", "color", "ImageUrl", image(p, 1))),
                "MediaList", media, "FirstListingPageImage", media.get(0), "DiscountRate", p.discount(),
                "StrikeThroughPriceToShowOnScreen", p.tagPrice(), "ActualPrice", p.price, "LabelPrice", p.labelPrice,
                "SeasonPrice", p.seasonPrice, "Discount", p.discount(), "TotalDiscount", "%" + p.discount(),
                "IsDiscountBadgeEnabled", p.discount() > 0, "IsLabelPriceActive", p.labelActive(),
                "IsSeasonPriceActive", p.seasonActive(), "DiscountLabelType", labelType(p),
                "VariantWithStockList", p.sizes.stream().map(s -> m("VariantId", s.variantId, "ValueText", s.name,
                        "ExternalSystemCode", variantCode(s), "StockExists", s.stock > 0, "LastTwoStocks", s.stock > 0 && s.stock <= 2,
                        "IsSelected", false, "productID", p.id)).collect(Collectors.toList()),
                "CategoryLevelDisplayName", categoryName(p), "Brand", p.brand, "Gender", p.gender, "Color", p.color,
                "Year", p.year, "Season", p.season, "IsHero", p.hero, "IsFavorite", favourite,
                "IsOnlineExclusive", p.onlineExclusive, "OtherProducts", List.of(), "OtherProductImages", List.of(), "ProductPromotion", null);
    }

    private static Map<String, Object> quickAdd(Prod p) {
        return m("ActualPrice", p.price, "BrandName", p.brand, "ColorName", p.color, "Discount", p.discount(),
                "IsDiscountBadgeEnabled", p.discount() > 0, "DiscountLabelType", labelType(p), "DisplayName", p.name,
                "FriendlyUri", p.uri, "Id", p.id, "ImageUrl", image(p, 1), "IsLabelPriceActive", p.labelActive(),
                "IsSeasonPriceActive", p.seasonActive(), "LabelPrice", p.labelPrice, "SeasonPrice", p.seasonPrice,
                "SizeVariantList", p.sizes.stream().map(s -> m("IsLowStock", s.stock > 0 && s.stock <= 2, "OutOfStock", s.stock <= 0,
                        "Size", s.name, "VariantId", s.variantId)).collect(Collectors.toList()),
                "ProductPromotion", m("CampaignId", 0, "ShowCampaign", false, "ShowPrice", false, "PromotedPrice", null, "CampaignTitle", null));
    }

    private static Map<String, Object> related(Prod p) {
        return m("ActualPrice", p.price, "Description", p.description, "Discount", p.discount(),
                "IsDiscountBadgeEnabled", p.discount() > 0, "DiscountLabelType", labelType(p), "DisplayName", p.name,
                "ExternalSystemCode", p.code, "ExternalSystemCodeContent", null, "FriendlyUri", p.uri, "GenderCode", p.gender,
                "HasDiscount", p.discount() > 0, "HasStock", p.stock() > 0, "HasSingleVariant", p.sizes.size() == 1, "Id", p.id,
                "IsActive", true, "IsLabelPriceActive", p.labelActive(), "IsSeasonPriceActive", p.seasonActive(),
                "LabelPrice", p.labelPrice, "ListPrice", p.tagPrice(), "Price1", p.price, "Price2", p.labelPrice,
                "Price3", p.seasonPrice, "Price4", 0.0,
                "ProductMediaList", List.of(m("DisplayOrder", 1, "Id", p.id * 10 + 1, "ProductId", p.id,
                        "ProductMediaFileList", List.of(m("CDNPath", image(p, 1), "SizeCode", "L")))),
                "SeasonPrice", p.seasonPrice, "SeoFriendlyProductUri", p.uri, "SizeTableContent", "",
                "SizeVariantList", p.sizes.stream().map(s -> m("DisplayOrder", p.sizes.indexOf(s), "OutOfStock", s.stock <= 0,
                        "ProductId", p.id, "Size", s.name, "StockGroupCode", "", "StockQuantity", s.stock, "VariantId", s.variantId))
                        .collect(Collectors.toList()),
                "SizeTableWithLink", "", "Brand", p.brand, "CategoryBreadCrumb", categoryName(p));
    }

    private static Map<String, Object> store(Shop.Store s) {
        Shop.Place city = shop.seed.cities.stream().filter(c -> c.id == s.cityId).findFirst().orElse(null);
        Shop.Place district = city == null ? null : city.children.stream().filter(d -> d.id == s.districtId).findFirst().orElse(null);
        return m("ID", s.id, "Name", s.name, "Address", s.address, "Phone", s.phone, "WorkingTime", s.workingTime,
                "Coordinate", s.lat + "," + s.lng, "CityID", s.cityId, "CityName", city == null ? "" : city.name,
                "DistrictID", s.districtId, "DistrictName", district == null ? "" : district.name, "TownID", null,
                "TownName", null, "CountryID", 1, "IsShippingAllowed", true);
    }

    // ---- start-up content ----

    private static List<Object> homeRows(Set<Integer> favourites) {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : shop.seed.home) {
            JsonObject row = e.getAsJsonObject();
            int type = row.get("type").getAsInt();
            String title = row.has("title") ? row.get("title").getAsString() : null;
            List<Object> items = new ArrayList<>();
            if (row.has("slider")) {
                List<Object> slides = new ArrayList<>();
                int order = 0;
                for (JsonElement b : row.getAsJsonArray("slider")) {
                    slides.add(m("EntityId", "s" + order, "EntityType", "Banner", "DisplayOrder", order++,
                            "ItemObjectDO", null, "Banner", banner(b.getAsJsonObject()), "Slider", null, "Content", null));
                }
                Map<String, Object> slider = m("Id", "slider-" + rows.size(), "Code", "home-slider", "Duration", 5000,
                        "Width", null, "Height", null, "Class", null, "ClassV2", null, "PrevButtonClass", null,
                        "NextButtonClass", null, "ItemCssClass", null, "ItemList", slides, "SliderType", null, "IsShowcase", false);
                items.add(item(m("EntityId", "slider-" + rows.size(), "EntityType", "Slider", "DisplayOrder", 0,
                        "ItemObjectDO", null, "Banner", null, "Slider", slider, "Content", null), null, null));
            }
            if (row.has("banner")) {
                Map<String, Object> b = banner(row.getAsJsonObject("banner"));
                items.add(item(m("EntityId", b.get("Id"), "EntityType", "Banner", "DisplayOrder", 0, "ItemObjectDO", null,
                        "Banner", b, "Slider", null, "Content", null), null, null));
            }
            if (row.has("products")) {
                List<Prod> list = row.get("products").isJsonArray()
                        ? ids(row.getAsJsonArray("products")).stream().map(shop.products::get).collect(Collectors.toList())
                        : bestSellers(8, Set.of());
                items.add(item(null, null, list.stream().map(p -> richItem(p, favourites.contains(p.id))).collect(Collectors.toList())));
            }
            if (row.has("categories")) {
                List<Object> cats = new ArrayList<>();
                int order = 0;
                for (int id : ids(row.getAsJsonArray("categories"))) {
                    Cat c = shop.cats.get(id);
                    cats.add(m("Id", c.id, "CustomUrl", null, "FriendlyUri", c.uri, "DisplayName", c.name, "DisplayOrder", order++,
                            "ImageUrl", url(c.image), "ImagePath", c.image, "ButtonText", c.name));
                }
                items.add(m("Width", 100, "ItemType", 3, "Item", null,
                        "Categories", List.of(m("Id", 1, "DisplayName", title, "DisplayOrder", 0, "IsDefault", true, "Items", cats)),
                        "Slider", null, "Banner", null, "Products", null));
            }
            if (type == 3) items.add(item(null, null, null));
            rows.add(m("Title", title, "Type", type, "Items", items, "uniqueId", "row-" + rows.size()));
        }
        return rows;
    }

    private static Map<String, Object> item(Map<String, Object> details, Object banners, Object products) {
        return m("Width", 100, "ItemType", details != null ? 1 : products != null ? 2 : 0, "Item", details,
                "Categories", null, "Slider", null, "Banner", banners, "Products", products);
    }

    private static Map<String, Object> banner(JsonObject b) {
        String image = b.get("image").getAsString();
        return m("Id", image.replaceAll("\\W", ""), "Code", null, "AltText", str(b, "title"), "Title", str(b, "title"),
                "SubTitle", str(b, "subTitle"), "ImagePath", image, "ImageUrl", url(image), "VideoPath", null, "VideoUrl", null,
                "LinkTitle", str(b, "buttonText"), "Link", url(str(b, "link")), "IsOpenNewPage", false, "Width", 750, "Height", 1000,
                "Class", null, "CouponCode", str(b, "couponCode"), "VisibilityStartDate", "2024-01-01T00:00:00",
                "VisibilityEndDate", "2099-12-31T23:59:59", "Template", null, "DiscountText", str(b, "discountText"),
                "TopTitle", str(b, "topTitle"), "ButtonText", str(b, "buttonText"));
    }

    private static List<Object> homeBanners() {
        List<Object> banners = new ArrayList<>();
        for (JsonElement e : shop.seed.home) {
            JsonObject row = e.getAsJsonObject();
            if (row.has("banner")) banners.add(banner(row.getAsJsonObject("banner")));
            if (row.has("slider")) row.getAsJsonArray("slider").forEach(b -> banners.add(banner(b.getAsJsonObject())));
        }
        return banners;
    }

    /** The outlet page: a banner for each category that has discounted products, linking to its list. */
    private static List<Object> outlet() {
        List<Object> banners = new ArrayList<>();
        for (Cat c : shop.cats.values()) {
            long count = inCategory(c.id).stream().filter(p -> p.discount() > 0).count();
            if (count == 0 || !c.children.isEmpty()) continue;
            JsonObject b = new JsonObject();
            b.addProperty("image", c.image);
            b.addProperty("title", c.name);
            b.addProperty("subTitle", count + " indirimli ürün");
            b.addProperty("link", c.uri);
            b.addProperty("buttonText", "Alışverişe Başla");
            banners.add(banner(b));
        }
        return banners;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static List<Integer> ids(com.google.gson.JsonArray a) {
        List<Integer> ids = new ArrayList<>();
        a.forEach(e -> ids.add(e.getAsInt()));
        return ids;
    }

    static List<Prod> bestSellers(int count, Set<Integer> except) {
        return shop.products.values().stream().filter(p -> !except.contains(p.id) && p.stock() > 0)
                .sorted(Comparator.comparingInt((Prod p) -> -p.sold)).limit(count).collect(Collectors.toList());
    }

    /** Recommendation widgets of a page: titles from the seed, products computed from the page's context. */
    private static Object widgets(Req r) {
        String page = r.str("Page", "HomePage");
        JsonObject titles = shop.seed.widgets;
        Shop.Holder h = shop.holder(r);
        List<Object> widgets = new ArrayList<>();
        if (titles.has(page)) {
            List<Prod> list;
            Integer productId = r.integer("ProductId");
            Integer categoryId = r.integer("CategoryId");
            if (productId != null && shop.products.containsKey(productId)) {
                Prod p = shop.products.get(productId);
                list = inCategory(p.categoryId).stream().filter(o -> o != p && !p.name.equals(o.name)).collect(Collectors.toList());
                if (list.isEmpty()) list = bestSellers(8, Set.of(p.id));
            } else if (categoryId != null && shop.cats.containsKey(categoryId)) {
                list = inCategory(categoryId);
            } else {
                Set<Integer> owned = new HashSet<>(h.favourites.keySet());
                h.cart.lines.forEach(l -> owned.add(l.size.product.id));
                list = bestSellers(8, owned);
            }
            widgets.add(m("WidgetTitle", titles.get(page).getAsString(),
                    "Products", list.stream().limit(10).map(p -> richItem(p, h.favourites.containsKey(p.id))).collect(Collectors.toList())));
        }
        return m("Widgets", widgets, "SegmentifyKey", null, "UseSegmentify", false);
    }

    private static List<Object> menu(List<Cat> cats) {
        List<Object> list = new ArrayList<>();
        int order = 0;
        for (Cat c : cats) {
            list.add(m("Code", c.code, "Count", inCategory(c.id).size(), "DisplayName", c.name, "DisplayOrder", order++,
                    "HasProduct", !inCategory(c.id).isEmpty(), "ID", c.id, "IconUrl", null, "ImageUri", c.uri,
                    "IsBrandCategory", false, "IsNotHyperlink", false, "IsSelected", false, "MobileImageUrl", url(c.image),
                    "SubCategoryList", menu(c.children)));
        }
        return list;
    }

    // ---- lists, filters, search ----

    static List<Prod> inCategory(int categoryId) {
        return shop.products.values().stream().filter(p -> {
            for (Cat c = shop.cats.get(p.categoryId); c != null; c = c.parent) if (c.id == categoryId) return true;
            return false;
        }).collect(Collectors.toList());
    }

    /** Lower case without Turkish marks, so "gomlek" finds "Gömlek". */
    private static String fold(String text) {
        String t = text.toLowerCase(TR);
        String from = "çğıöşüâî", to = "cgiosuai";
        for (int i = 0; i < from.length(); i++) t = t.replace(from.charAt(i), to.charAt(i));
        return t;
    }

    private static List<String> words(String text) {
        return Arrays.stream(fold(text).split("[^\\p{L}\\p{N}]+")).filter(w -> !w.isEmpty()).collect(Collectors.toList());
    }

    private static String haystack(Prod p) {
        StringBuilder sb = new StringBuilder(p.name + " " + p.brand + " " + p.color + " " + p.gender + " " + p.code);
        for (Cat c = shop.cats.get(p.categoryId); c != null; c = c.parent) sb.append(' ').append(c.name);
        p.sizes.forEach(s -> sb.append(' ').append(s.barcode));
        return fold(sb.toString());
    }

    /** Products matching every word of the query; when none does, those matching any word (fuzzy). */
    private static List<Prod> search(String query, boolean[] fuzzy) {
        List<String> words = words(query);
        List<Prod> all = shop.products.values().stream().filter(p -> words.stream().allMatch(haystack(p)::contains)).collect(Collectors.toList());
        fuzzy[0] = all.isEmpty();
        if (fuzzy[0]) all = shop.products.values().stream().filter(p -> words.stream().anyMatch(haystack(p)::contains)).collect(Collectors.toList());
        return all;
    }

    /** The filter attributes (colour, size, brand) with option ids stable over the whole catalogue. */
    private static Map<String, List<String>> attributes() {
        Map<String, List<String>> a = new LinkedHashMap<>();
        a.put("color", shop.products.values().stream().map(p -> p.color).distinct().sorted().collect(Collectors.toList()));
        a.put("size", shop.products.values().stream().flatMap(p -> p.sizes.stream()).map(s -> s.name).distinct().collect(Collectors.toList()));
        a.put("brand", shop.products.values().stream().map(p -> p.brand).distinct().sorted().collect(Collectors.toList()));
        return a;
    }

    private static final Map<String, String> ATTRIBUTE_NAMES = Map.of("color", "Renk", "size", "Beden", "brand", "Marka");

    private static int optionId(String attribute, int index) {
        return (attribute.equals("color") ? 100 : attribute.equals("size") ? 200 : 300) + index;
    }

    private static boolean has(Prod p, String attribute, String value) {
        switch (attribute) {
            case "color": return p.color.equals(value);
            case "size": return p.sizes.stream().anyMatch(s -> s.name.equals(value) && s.stock > 0);
            default: return p.brand.equals(value);
        }
    }

    private static Set<Integer> selected(String filterIds) {
        Set<Integer> ids = new TreeSet<>();
        if (filterIds != null) {
            for (String id : filterIds.split("[;,]")) if (id.trim().matches("\\d+")) ids.add(Integer.parseInt(id.trim()));
        }
        return ids;
    }

    /** Applies the chosen options (OR within an attribute, AND across), price bounds and ranges ("100-200;300-400"). */
    private static List<Prod> filter(List<Prod> base, Set<Integer> chosen, Double min, Double max, String ranges, String skip) {
        Map<String, List<String>> attributes = attributes();
        return base.stream().filter(p -> {
            for (Map.Entry<String, List<String>> a : attributes.entrySet()) {
                if (a.getKey().equals(skip)) continue;
                List<String> wanted = new ArrayList<>();
                for (int i = 0; i < a.getValue().size(); i++) if (chosen.contains(optionId(a.getKey(), i))) wanted.add(a.getValue().get(i));
                if (!wanted.isEmpty() && wanted.stream().noneMatch(v -> has(p, a.getKey(), v))) return false;
            }
            if (min != null && min >= 0 && p.price < min) return false;
            if (max != null && max > 0 && p.price > max) return false;
            if (ranges != null && !ranges.isBlank() && !"price".equals(skip)) {
                boolean in = false;
                for (String range : ranges.split(";")) {
                    String[] b = range.split("-");
                    if (b.length == 2 && p.price >= Double.parseDouble(b[0].trim()) && p.price <= Double.parseDouble(b[1].trim())) in = true;
                }
                return in;
            }
            return true;
        }).collect(Collectors.toList());
    }

    private static void sort(List<Prod> list, String order) {
        Comparator<Prod> c;
        switch (order == null ? "" : order) {
            case "PriceAsc": c = Comparator.comparingDouble(p -> p.price); break;
            case "PriceDesc": c = Comparator.comparingDouble(p -> -p.price); break;
            case "Newest": c = Comparator.comparingInt(p -> -p.id); break;
            case "BestSeller": c = Comparator.comparingInt(p -> -p.sold); break;
            case "DiscountDesc": c = Comparator.comparingInt(p -> -p.discount()); break;
            default: c = Comparator.comparing((Prod p) -> !p.hero).thenComparing(p -> p.stock() <= 0);
        }
        list.sort(c);
    }

    private static Object productList(Req r, int categoryId, String searchKey) {
        Cat cat = shop.cats.get(categoryId);
        if (searchKey == null && cat == null) throw new Fail("Kategori bulunamadı.");
        boolean[] fuzzy = new boolean[1];
        List<Prod> base = searchKey == null ? inCategory(categoryId) : search(searchKey, fuzzy);
        if (searchKey != null && r.integer("Page", 1) == 1) remember(shop.holder(r), searchKey);
        Set<Integer> chosen = selected(r.str("FilterIDList"));
        String ranges = r.str("fiyat-araligi");
        List<Prod> list = filter(base, chosen, r.dbl("minPrice"), r.dbl("maxPrice"), ranges, null);
        String order = r.str("orderOption", "");
        sort(list, order);
        int size = Math.max(1, r.integer("dropListingPageSize", 20));
        int page = Math.max(1, r.integer("Page", 1));
        List<Object> filters = new ArrayList<>();
        attributes().forEach((attribute, values) -> {
            List<Object> options = new ArrayList<>();
            List<Prod> others = filter(base, chosen, r.dbl("minPrice"), r.dbl("maxPrice"), ranges, attribute);
            for (int i = 0; i < values.size(); i++) {
                String v = values.get(i);
                options.add(m("ID", optionId(attribute, i), "IsChecked", chosen.contains(optionId(attribute, i)),
                        "IsDisabled", others.stream().noneMatch(p -> has(p, attribute, v)), "ValueText", v));
            }
            filters.add(m("CodeName", attribute, "Attributes", options));
        });
        // the price ranges, checked as asked (the list keeps the chosen range from them)
        List<Object> rangeOptions = new ArrayList<>();
        List<Prod> priced = filter(base, chosen, r.dbl("minPrice"), r.dbl("maxPrice"), ranges, "price");
        List<String> chosenRanges = ranges == null ? List.of() : Arrays.asList(ranges.split(";"));
        for (int i = 0; i < PRICE_RANGES.length; i++) {
            int[] range = PRICE_RANGES[i];
            rangeOptions.add(m("ID", 900 + i, "IsChecked", chosenRanges.contains(range[0] + "-" + range[1]),
                    "IsDisabled", priced.stream().noneMatch(p -> p.price >= range[0] && p.price <= range[1]), "ValueText", range[0] + "-" + range[1]));
        }
        filters.add(m("CodeName", "price", "Attributes", rangeOptions));
        List<Object> orderings = new ArrayList<>();
        for (String[] o : ORDERING) orderings.add(m("Description", o[1], "IsSelected", o[0].equals(order), "OrderingOption", o[0]));
        List<Object> quick = new ArrayList<>();
        if (cat != null) {
            for (Cat child : cat.children) quick.add(m("DisplayName", child.name, "Id", child.id, "IsSelected", false, "URLPath", url(child.uri)));
        }
        return m("CategoryId", cat == null ? 0 : cat.id, "CategoryName", cat == null ? searchKey : cat.name, "ContentList", List.of(),
                "Filters", filters, "IsQuickFilterActive", !quick.isEmpty(), "OrderingOptions", orderings,
                "PriceFilter", m("MaxPrice", (int) Math.ceil(r.dbl("maxPrice") != null ? r.dbl("maxPrice") : base.stream().mapToDouble(p -> p.price).max().orElse(0)),
                        "MinPrice", (int) (r.dbl("minPrice") != null ? r.dbl("minPrice") : base.stream().mapToDouble(p -> p.price).min().orElse(0))),
                "ProductList", list.stream().skip((long) (page - 1) * size).limit(size).map(CatalogApi::listItem).collect(Collectors.toList()),
                "QuickFilter", quick, "TotalItemCount", list.size(), "TotalPageCount", (list.size() + size - 1) / size,
                "BannerList", List.of());
    }

    /** The filter screen's aggregations (v1 FilterAttributeAggregationResponse), price ranges included. */
    private static Object aggregation(Req r) {
        String key = r.str("SearchKey");
        Integer categoryId = r.integer("CategoryID");
        List<Prod> base = key != null && !key.isBlank() ? search(key, new boolean[1])
                : categoryId != null && shop.cats.containsKey(categoryId) ? inCategory(categoryId) : new ArrayList<>(shop.products.values());
        Set<Integer> chosen = selected(r.str("FilterIDList"));
        Double min = r.dbl("minPrice"), max = r.dbl("maxPrice");
        String ranges = r.str("PriceRange");
        List<Prod> list = filter(base, chosen, min, max, ranges, null);
        List<Object> aggregations = new ArrayList<>();
        int attributeId = 1;
        for (Map.Entry<String, List<String>> a : attributes().entrySet()) {
            List<Prod> others = filter(base, chosen, min, max, ranges, a.getKey());
            List<Object> options = new ArrayList<>();
            for (int i = 0; i < a.getValue().size(); i++) {
                String v = a.getValue().get(i);
                long count = others.stream().filter(p -> has(p, a.getKey(), v)).count();
                if (count == 0 && !chosen.contains(optionId(a.getKey(), i))) continue;
                options.add(m("ID", optionId(a.getKey(), i), "AttributeID", attributeId, "ValueText", v,
                        "GetVisibleText", v + " (" + count + ")", "ImageUrl", null,
                        "ISChecked", chosen.contains(optionId(a.getKey(), i)), "IsDisabled", count == 0));
            }
            aggregations.add(m("Attribute", m("ID", attributeId++, "CodeName", a.getKey(), "DisplayName", ATTRIBUTE_NAMES.get(a.getKey()),
                    "Max", 0.0, "Min", 0.0), "InitialOptionList", options));
        }
        List<Prod> priced = filter(base, chosen, null, null, null, "price");
        List<Object> rangeOptions = new ArrayList<>();
        Set<String> chosenRanges = ranges == null ? Set.of() : Set.of(ranges.split(";"));
        for (int i = 0; i < PRICE_RANGES.length; i++) { // each range's ID is 900 + its index, as in the list answer
            int[] range = PRICE_RANGES[i];
            long count = priced.stream().filter(p -> p.price >= range[0] && p.price <= range[1]).count();
            String text = range[0] + "-" + range[1];
            if (count > 0) rangeOptions.add(m("ID", 900 + i, "AttributeID", attributeId, "ValueText", text,
                    "GetVisibleText", text + " TL (" + count + ")", "ImageUrl", null, "ISChecked", chosenRanges.contains(text), "IsDisabled", false));
        }
        double lo = priced.stream().mapToDouble(p -> p.price).min().orElse(0), hi = priced.stream().mapToDouble(p -> p.price).max().orElse(0);
        aggregations.add(m("Attribute", m("ID", attributeId, "CodeName", "price", "DisplayName", "Fiyat", "Max", hi, "Min", lo),
                "InitialOptionList", rangeOptions));
        return m("FilterAttributeAggregation", aggregations, "Statistic", m("Max", hi, "Min", lo), "DocumentCount", list.size());
    }

    private static void remember(Shop.Holder h, String query) {
        h.history.remove(query.trim());
        h.history.add(0, query.trim());
        if (h.history.size() > 10) h.history.remove(10);
    }

    /** The search screen: history and menu for an empty text, else suggestions and the first matches. */
    private static Object quickSearch(Req r) {
        String text = r.str("searchText", "").trim();
        Shop.Holder h = shop.holder(r);
        List<Object> menu = new ArrayList<>();
        int order = 0;
        for (Cat top : shop.seed.categories) {
            List<Object> items = new ArrayList<>();
            int itemOrder = 0;
            for (Cat c : top.children) {
                List<Prod> in = inCategory(c.id);
                items.add(m("CategoryId", c.id, "DisplayOrder", itemOrder++, "DisplayText", c.name, "DocCount", in.size(),
                        "Link", url(c.uri), "Products", in.stream().limit(4).map(CatalogApi::listItem).collect(Collectors.toList())));
            }
            menu.add(m("DisplayOrder", order++, "DisplayText", top.name, "IsCustomPage", false, "SearchMenuItem", items,
                    "products", bestSellers(6, Set.of()).stream().map(CatalogApi::listItem).collect(Collectors.toList())));
        }
        List<Object> history = h.history.stream().map(q -> m("Link", searchLink(q), "Name", q)).collect(Collectors.toList());
        if (text.isEmpty()) {
            return m("DocCount", 0, "FuzzySearch", false, "FuzzySearchSuggest", false, "IsGetAllProduct", false,
                    "OldSearchTexts", new ArrayList<>(h.history), "OldSearchTextsUrl", history, "ProductNotFound", false,
                    "ProductList", List.of(), "SearchMenu", menu, "SeeAllProductLink", null, "Suggests", List.of());
        }
        boolean[] fuzzy = new boolean[1];
        List<Prod> found = search(text, fuzzy);
        List<String> words = words(text);
        List<Object> suggests = shop.cats.values().stream()
                .filter(c -> words.stream().anyMatch(w -> fold(c.name).startsWith(w) || w.startsWith(fold(c.name))))
                .map(c -> m("Url", url(c.uri))).collect(Collectors.toList());
        return m("DocCount", found.size(), "FuzzySearch", fuzzy[0] && !found.isEmpty(), "FuzzySearchSuggest", fuzzy[0] && !found.isEmpty(),
                "IsGetAllProduct", false, "OldSearchTexts", new ArrayList<>(h.history), "OldSearchTextsUrl", history,
                "ProductNotFound", found.isEmpty(), "ProductList", found.stream().limit(10).map(CatalogApi::listItem).collect(Collectors.toList()),
                "SearchMenu", menu, "SeeAllProductLink", found.isEmpty() ? null : searchLink(text), "Suggests", suggests);
    }

    // ---- product detail ----

    private static List<Object> breadcrumb(Prod p) {
        List<Object> list = new ArrayList<>();
        for (Cat c = shop.cats.get(p.categoryId); c != null; c = c.parent) {
            list.add(0, m("CategoryUrl", c.uri, "Code", c.code, "CustomUrl", null, "DisplayName", c.name, "Href", c.uri,
                    "Id", c.id, "IsCustomUrlExist", false, "IsNotHyperlink", false, "IsOpenNewPage", false));
        }
        return list;
    }

    private static Object detail(Prod p, Shop.Holder h) {
        List<String> images = new ArrayList<>(), resize = new ArrayList<>();
        for (int n = 1; n <= p.images; n++) {
            images.add(image(p, n));
            resize.add(image(p, n) + "?w={width}&h={height}");
        }
        List<Object> crumbs = breadcrumb(p);
        return m("ActualPrice", p.price, "AdditionalDescription", null, "AdditionalDescriptionUrl", null,
                "Badges", p.onlineExclusive ? List.of(m("AttributeOptionCode", "online-exclusive", "AttributeOptionId", 1,
                        "ImageUrl", url("images/badge-online.png"))) : List.of(),
                "Brand", p.brand, "Breadcrumb", crumbs.isEmpty() ? null : crumbs.get(crumbs.size() - 1), "BreadcrumbModelList", crumbs,
                "Color", p.color,
                "Colors", colours(p).stream().map(o -> m("ColorCode", o.colorCode, "ColorName", o.color, "ImageUrl", image(o, 1),
                        "OwnColor", o == p, "ProductId", o.id)).collect(Collectors.toList()),
                "DiscountAmount", Shop.round(p.tagPrice() - p.price), "DiscountLabelType", labelType(p), "DiscountRate", p.discount(),
                "DisplayName", p.name, "ExternalSystemCode", p.code, "FriendlyUri", p.uri, "Gender", p.gender,
                "GenderCode", p.gender, "GoodType", "Tekstil", "Group", p.group == null ? "" : p.group,
                "HasLowStock", p.sizes.stream().anyMatch(s -> s.stock > 0 && s.stock <= 2), "HasRelatedProduct", !look(p).isEmpty(),
                "Id", p.id, "Images", images, "ImagesResizePath", resize, "IsLabelPriceActive", p.labelActive(),
                "IsOnlineExclusive", p.onlineExclusive, "IsOutOfStock", p.stock() <= 0, "IsSeasonPriceActive", p.seasonActive(),
                "IsSingleSize", p.sizes.size() == 1, "IsUseInfoInSeo", false, "LabelPrice", p.labelPrice, "MainBrand", p.brand,
                "ModelSize", null, "PageTitle", p.name + " | " + shop.seed.brandName, "ParsedProductDetails", p.details,
                "ProductCareUrl", null, "SampleSize", null, "Season", p.season, "SeasonPrice", p.seasonPrice,
                "ShareUrl", url(p.uri.substring(1)), "SizeTableUrl", "",
                "Sizes", p.sizes.stream().map(s -> m("AttributeOptionId", s.variantId, "Barcode", s.barcode, "NoStock", s.stock <= 0,
                        "Quantity", s.stock, "ValueText", s.name, "VariantExternalCode", variantCode(s), "VariantId", s.variantId))
                        .collect(Collectors.toList()),
                "StoreId", 1, "StyleNote", p.description, "VatRate", 20, "VideoUrl", null, "Year", p.year,
                "IsDiscountBadgeEnabled", p.discount() > 0, "ProductPromotion", null, "IsFavorite", h.favourites.containsKey(p.id));
    }

    /** The older detail model (v1 ProductDetailResult), also the barcode lookup's answer. */
    private static Object detailV1(Prod p, Size matched) {
        List<Object> sizes = new ArrayList<>(), options = new ArrayList<>(), images = new ArrayList<>();
        for (Size s : p.sizes) {
            sizes.add(m("ID", s.variantId, "ProductID", p.id, "VariantID", s.variantId, "ValueText", s.name, "CodeName", "size",
                    "DisplayName", "Beden", "Quantity", s.stock, "IsVariant", true, "isStockOut", s.stock <= 0));
            options.add(m("VariantID", s.variantId, "CodeName", "size", "ValueText", s.name, "NoStock", s.stock <= 0,
                    "Barcode", s.barcode, "Quantity", s.stock, "VariantExternalCode", variantCode(s), "isSelected", s == matched));
        }
        for (int n = 1; n <= p.images; n++) images.add(m("Path", image(p, n), "SizeCode", "L"));
        return m("ID", p.id, "VariantID", matched == null ? 0 : matched.variantId, "MatchedVariantID", matched == null ? 0 : matched.variantId,
                "ActualPriceToShowOnScreen", p.price, "StrikeThroughPriceToShowOnScreen", p.tagPrice(),
                "IsStrikeThroughPriceExists", p.tagPrice() > p.price, "BrandName", p.brand, "Description", p.description,
                "DisplayName", p.name, "ProductType", "Tekstil", "ExternalSystemCode", p.code, "PageTitle", p.name,
                "FirstProductImageURL", image(p, 1), "DiscountRate", p.discount(), "Discount", p.discount(),
                "ShareUrl", url(p.uri.substring(1)), "VisibleAttributeList", sizes,
                "SelectionList", List.of(m("CodeName", "size", "DisplayName", "Beden", "DisplayOrder", 0, "OptionList", options,
                        "IsSingleChoice", true)),
                "ImageSetList", List.of(m("ImageList", images)), "IsOutOfStock", p.stock() <= 0, "IsPreOrder", false,
                "ParsedProductDetails", p.details,
                "OtherColorOfProductList", colours(p).stream().filter(o -> o != p).map(o -> m("ID", o.id, "DisplayName", o.name,
                        "FriendlyURI", o.uri, "ExternalSystemCode", o.code, "Price1", o.price, "ListPrice", o.tagPrice(), "IsActive", true))
                        .collect(Collectors.toList()),
                "IsHopiPriceEnabled", false, "ProductGroupId", p.group, "VariantExternalCode", matched == null ? null : variantCode(matched),
                "BreadCrumb", categoryName(p), "IsRecommendedProduct", false, "SizeTable", "", "CategoryName", categoryName(p),
                "CategoryID", p.categoryId, "SizeTableWithLink", "", "IsLabelPriceActive", p.labelActive(),
                "IsSeasonPriceActive", p.seasonActive(), "DiscountLabelType", labelType(p), "VatRate", 20, "ActualPrice", p.price,
                "SeasonPrice", p.seasonPrice, "LabelPrice", p.labelPrice, "Price1", p.price, "HasRelatedProduct", !look(p).isEmpty(),
                "IsPrice1Enabled", false, "IsDiscountBadgeEnabled", p.discount() > 0, "ProductPromotion", null);
    }

    /** Shop the look: a product of each other category of the same gender. */
    private static List<Prod> look(Prod p) {
        Map<Integer, Prod> byCategory = new LinkedHashMap<>();
        for (Prod o : shop.products.values()) {
            if (o.gender.equals(p.gender) && o.categoryId != p.categoryId && o.stock() > 0) byCategory.putIfAbsent(o.categoryId, o);
        }
        return byCategory.values().stream().limit(3).collect(Collectors.toList());
    }

    /** Which store has it: each store's stock is a share of the online stock, the same on every call. */
    private static Object storeStocks(Prod p) {
        List<Object> list = new ArrayList<>();
        for (Shop.Store st : shop.seed.stores) {
            List<Object> stocks = new ArrayList<>();
            for (Size s : p.sizes) {
                int inStore = s.stock <= 0 ? 0 : (s.variantId + st.id) % 4;
                if (inStore > 0) stocks.add(m("IsLowStock", inStore == 1, "Size", s.name));
            }
            if (!stocks.isEmpty()) {
                list.add(m("Address", st.address, "Coordinate", st.lat + "," + st.lng, "Name", st.name, "Phone", st.phone,
                        "Stocks", stocks, "WorkingTime", st.workingTime, "Latitude", String.valueOf(st.lat), "Longtitude", String.valueOf(st.lng)));
            }
        }
        return list;
    }

    static List<Object> installments(double price) {
        List<Object> banks = new ArrayList<>();
        String[][] cards = {{"Bonus", "0"}, {"World", "0"}, {"Maximum", "1.5"}};
        for (String[] card : cards) {
            List<Object> prices = new ArrayList<>();
            for (int count : new int[]{1, 3, 6, 9}) {
                double total = count <= 3 ? price : price * (1 + Double.parseDouble(card[1]) * count / 100);
                prices.add(m("Price", Shop.round(total / count), "InstallmentCount", count));
            }
            banks.add(m("BankDisplayName", card[0], "ImageUrl", url("images/bank-" + card[0].toLowerCase(Locale.ROOT) + ".png"),
                    "InstallmentPriceList", prices));
        }
        return banks;
    }

    // ---- deeplinks ----

    /** Resolves a shop link (path of a category, product or known page, or a search) to the app's page type. */
    private static Object deeplink(String link) {
        URI uri;
        try {
            uri = URI.create(link.trim().replace(" ", "%20"));
        } catch (IllegalArgumentException e) {
            return m("PageType", "ExternalWebView", "Parameters", null);
        }
        String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
        if (!path.startsWith("/")) path = "/" + path;
        Map<String, String> q = new HashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        final String p = path;
        Cat cat = shop.cats.values().stream().filter(c -> c.uri.equalsIgnoreCase(p)).findFirst().orElse(null);
        if (cat != null) {
            return m("PageType", "Category", "Parameters", m("title", cat.name, "filterIDList", q.get("FilterIDList"),
                    "categoryId", String.valueOf(cat.id), "minPrice", null, "maxPrice", null, "orderOption", q.get("orderOption"),
                    "fiyatAraligi", q.get("fiyat-araligi"), "isFromCategoryLanding", false));
        }
        Prod prod = shop.products.values().stream().filter(o -> o.uri.equalsIgnoreCase(p)).findFirst().orElse(null);
        if (prod != null) return m("PageType", "ProductDetail", "Parameters", m("productId", String.valueOf(prod.id)));
        if (q.containsKey("q")) {
            return m("PageType", "Search", "Parameters", m("searchKey", q.get("q"), "filterIDList", q.get("FilterIDList"),
                    "categoryId", null, "minPrice", null, "maxPrice", null, "orderOption", q.get("orderOption"), "fiyatAraligi", null));
        }
        if (path.equalsIgnoreCase("/paylasilan-sepet") && q.containsKey("guid")) {
            return m("PageType", "GetRecommendedProductsV2", "Parameters", m("productRecommendationGuid", q.get("guid")));
        }
        if (path.equalsIgnoreCase("/sifre-yenile") && q.containsKey("c")) {
            return m("PageType", "ForgetPassword", "Parameters", m("webViewUrl", link.trim(), "c", q.get("c")));
        }
        String page = shop.seed.pages.get(path.toLowerCase(TR));
        if (page != null) return m("PageType", page, "Parameters", null);
        if (path.matches("/siparis/\\d+")) return m("PageType", "OrderDetail", "Parameters", m("orderId", path.substring(9)));
        return m("PageType", "ExternalWebView", "Parameters", null);
    }
}
