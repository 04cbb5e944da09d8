package mobi.ixlato.network;

public class BR {
  public static final int _all = 0;
  public static final int btnFilterClick = 1;
  public static final int clearTextClick = 2;
  public static final int endImageClick = 3;
  public static final int endImageVisibility = 4;
  public static final int explanation = 5;
  public static final int filterListViewModel = 6;
  public static final int hasCheckedListener = 7;
  public static final int header = 8;
  public static final int highlightInfoClick = 9;
  public static final int isBagIconVisible = 10;
  public static final int isClearVisible = 11;
  public static final int isEndIconVisible = 12;
  public static final int isVisible = 13;
  public static final int listener = 14;
  public static final int loginFragment = 15;
  public static final int logo = 16;
  public static final int navigationHelper = 17;
  public static final int onClickItem = 18;
  public static final int preInfoClick = 19;
  public static final int productListViewModel = 20;
  public static final int registerFragment = 21;
  public static final int salesAgreementClick = 22;
  public static final int searchVisibility = 23;
  public static final int startImageClick = 24;
  public static final int startImageVisibility = 25;
  public static final int title = 26;
  public static final int titleCenter = 27;
  public static final int titleCenterText = 28;
  public static final int toolbarVisibility = 29;
  public static final int uiData = 30;
  public static final int userInfo = 31;
  public static final int viewModel = 32;
}
