/*
 * Holds one process-wide set of Retrofit service interfaces for the older network layer. The
 * constructor builds three Retrofit instances, for the main shop API, the Hopi API and the data
 * collection endpoint, each with an OkHttp client from OkHttpClientProvider. It then creates every
 * service from one of those three. Callers reach the services through getInstance and the getters,
 * and no service is replaced after construction.
 */
package mobi.ixlato.network.v1.connection;

import com.google.gson.GsonBuilder;

import mobi.ixlato.network.NetWorkApplication;
import mobi.ixlato.network.v1.connection.Factories.BasketFactory;
import mobi.ixlato.network.v1.connection.Factories.BigDataFactory;
import mobi.ixlato.network.v1.connection.Factories.CategoryFactory;
import mobi.ixlato.network.v1.connection.Factories.CheckoutFactory;
import mobi.ixlato.network.v1.connection.Factories.DeeplinkFactory;
import mobi.ixlato.network.v1.connection.Factories.GiftCartFactory;
import mobi.ixlato.network.v1.connection.Factories.HopiFactory;
import mobi.ixlato.network.v1.connection.Factories.LocationFactory;
import mobi.ixlato.network.v1.connection.Factories.MasterpassFactory;
import mobi.ixlato.network.v1.connection.Factories.NetPointsFactory;
import mobi.ixlato.network.v1.connection.Factories.OnlineGMCFactory;
import mobi.ixlato.network.v1.connection.Factories.OrderFactory;
import mobi.ixlato.network.v1.connection.Factories.ProductFactory;
import mobi.ixlato.network.v1.connection.Factories.SplashFactory;
import mobi.ixlato.network.v1.connection.Factories.StoresFactory;
import mobi.ixlato.network.v1.connection.Factories.UserFactory;
import mobi.ixlato.network.v2.data.util.provider.OkHttpClientProvider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Deprecated
public class RestControllerFactory {

    /**
     * Created eagerly when the class is first loaded, so NetWorkApplication.getAppContext must
     * already return a usable context at that point.
     */
    private static RestControllerFactory instance = new RestControllerFactory();

    /**
     * Keeps only the main API's client, the one built with apiKeyControl set to true; the other
     * two Retrofit instances get their own clients.
     */
    private static OkHttpClient client;

    private UserFactory userFactory;
    private LocationFactory locationFactory;
    private ProductFactory productFactory;
    private BasketFactory basketFactory;
    private GiftCartFactory giftCartFactory;
    private StoresFactory storesFactory;
    private CheckoutFactory checkoutFactory;
    private MasterpassFactory masterpassFactory;
    private HopiFactory hopiFactory;
    private BigDataFactory bigDataFactory;
    private SplashFactory splashFactory;
    private NetPointsFactory netPointsFactory;
    private OrderFactory orderFactory;
    private DeeplinkFactory deeplinkFactory;
    private CategoryFactory categoryFactory;
    private OnlineGMCFactory onlineGMCFactory;

    private RestControllerFactory() {

        client = getOkHttpClient(true);

        // Callbacks of enqueue() run on the main thread, where the screens update their views and LiveData.
        java.util.concurrent.Executor mainThread = new android.os.Handler(android.os.Looper.getMainLooper())::post;

        // The base URL is the system property when it is set, otherwise the default, with mobile2/
        // appended; it ends in a slash, which Retrofit requires before relative endpoint paths.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("shop.baseUrl", "https://www.store.example/") + "mobile2/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .callbackExecutor(mainThread)
                .build();

        // Uses the base URL exactly as resolved, with no path suffix, and a client built with
        // apiKeyControl false.
        Retrofit retrofitHOPI = new Retrofit.Builder()
                .baseUrl(System.getProperty("shop.baseUrl", "https://connect.hopi.com.tr/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(getOkHttpClient(false))
                .callbackExecutor(mainThread)
                .build();

        // serializeNulls makes Gson write null fields as JSON null instead of omitting them. No
        // callbackExecutor is set, so Retrofit's default callback executor applies.
        Retrofit retrofitBigData = new Retrofit.Builder()
                .baseUrl(System.getProperty("shop.baseUrl", "https://datacollection.retail.example/") + "messages/")
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().serializeNulls().create()))
                .client(getOkHttpClient(false))
                .build();

        userFactory = retrofit.create(UserFactory.class);
        locationFactory = retrofit.create(LocationFactory.class);
        productFactory = retrofit.create(ProductFactory.class);
        basketFactory = retrofit.create(BasketFactory.class);
        giftCartFactory = retrofit.create(GiftCartFactory.class);
        storesFactory = retrofit.create(StoresFactory.class);
        checkoutFactory = retrofit.create(CheckoutFactory.class);
        masterpassFactory = retrofit.create(MasterpassFactory.class);
        // This is the only service created from the Hopi Retrofit instance.
        hopiFactory = retrofitHOPI.create(HopiFactory.class);
        // This is the only service created from the data collection Retrofit instance; all other
        // services use the main one.
        bigDataFactory = retrofitBigData.create(BigDataFactory.class);
        splashFactory = retrofit.create(SplashFactory.class);
        netPointsFactory = retrofit.create(NetPointsFactory.class);
        orderFactory = retrofit.create(OrderFactory.class);
        deeplinkFactory = retrofit.create(DeeplinkFactory.class);
        categoryFactory = retrofit.create(CategoryFactory.class);
        onlineGMCFactory = retrofit.create(OnlineGMCFactory.class);

    }

    public static RestControllerFactory getInstance() {
        return instance;
    }

    /**
     * Public and static, so code outside this class can get a client with the same setup;
     * apiKeyControl is passed straight to the provider.
     */
    public static OkHttpClient getOkHttpClient(boolean apiKeyControl) {

        // A new provider is made for each call, so the method keeps no state between calls.
        OkHttpClientProvider okHttpClientProvider = new OkHttpClientProvider(NetWorkApplication.getAppContext());

        return okHttpClientProvider.getOkHttpClient(apiKeyControl);
    }

    public UserFactory getUserFactory() {
        return userFactory;
    }

    public OrderFactory getOrderFactory() {
        return orderFactory;
    }

    public LocationFactory getLocationFactory() {
        return locationFactory;
    }

    public ProductFactory getProductFactory() {
        return productFactory;
    }

    public BasketFactory getBasketFactory() {
        return basketFactory;
    }

    public GiftCartFactory getGiftCartFactory() {
        return giftCartFactory;
    }

    public StoresFactory getStoresFactory() {
        return storesFactory;
    }

    public CheckoutFactory getCheckoutFactory() {
        return checkoutFactory;
    }

    public HopiFactory getHopiFactory() {
        return hopiFactory;
    }

    public MasterpassFactory getMasterpassFactory() {
        return masterpassFactory;
    }

    public BigDataFactory getBigDataFactory() {
        return bigDataFactory;
    }

    public SplashFactory getSplashFactory() {
        return splashFactory;
    }

    public NetPointsFactory getNetPointsFactory() {
        return netPointsFactory;
    }

    public DeeplinkFactory getDeeplinkFactory() {
        return deeplinkFactory;
    }

    public CategoryFactory getCategoryFactory() {
        return categoryFactory;
    }

    public OnlineGMCFactory getOnlineGMCFactory() {
        return onlineGMCFactory;
    }

}
