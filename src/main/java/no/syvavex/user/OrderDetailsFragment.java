/*
 * Shows one order, chosen by the orderCode argument. onCreate reads the code and launches the load
 * in the view model's scope, so the request starts before any view exists. onCreateView inflates
 * the layout and keeps the compose view in binding, and onViewCreated puts the compose content
 * there. That content reads loadingState and the view model's orderFlow as Compose state and
 * recomposes as they change; product taps come back through onAddToCart. binding is cleared in
 * onDestroyView, while the view model and loadingState live as long as the fragment.
 */
package no.syvavex.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.g1_2;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.gms.internal.measurement.m4_2;

import app.ui.animation.BundleUtils;
import app.ui.animation.Supplier2;

import app.core.ClasspathEntry;
import kotlin.Lazy;

import no.syvavex.user.OrderDetailsFragment.OrderDetailsContent;
import no.syvavex.user.OrderDetailsFragment.OrderDetailsCoroutine;
import account.OrderHistoryViewModel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.product.ProductListener;

import no.syvavex.android.R;
import no.syvavex.model.data.product.Product;

import app.reflect.ClassRefs;

import app.ui.compose2.Coroutines;
import app.ui.compose2.ShopNavigation;
import app.ui.compose2.ScopeUtils;
import app.ui.compose2.ViewFinder;

import app.ui.product.ChangedFlagsKt;

import app.ui.compose.ComposableFactory;
import app.ui.composition.ComposeViewStrategy;

import app.order.receipt.ViewModelStoreFactory;
import app.order.receipt.ViewModelFactoryProvider;
import app.order.receipt.ViewModelInit;

import app.classpath.DispatchLambda;

import no.syvavex.main.BaseActivity;

import navigation.NavigationHelper;


public final class OrderDetailsFragment extends Fragment implements ProductListener {
    public static final int INITIAL_VALUE = 0;
    /**
     * Set in onCreate from the arguments; it is null until then, and stays null when the fragment
     * has no arguments.
     */
    public String orderCode;
    /**
     * Holds the inflated root and compose view between onCreateView and onDestroyView; it is null
     * outside that span, which onViewCreated checks.
     */
    public m4_2 binding;
    public final ViewModelLazy viewModel;
    /**
     * Starts TRUE, so the content shows the progress overlay until the value changes; because it
     * is snapshot state, any change recomposes the content.
     */
    public final MutableState loadingState;

    public OrderDetailsFragment() {
        // The order history view model is created lazily and scoped to this fragment.
        g1_2 owner = new g1_2(5, this);
        Lazy holder = Coroutines.lazy(new Supplier2(owner, 26));
        viewModel = ChangedFlagsKt.createViewModelLazy(this, ClassRefs.getOrCreateKotlinClass(OrderHistoryViewModel.class), new ViewModelStoreFactory(holder, 4), new ViewModelFactoryProvider(holder, 4), new ViewModelInit(this, holder, 4));
        // Under structural equality, writing a value equal to the current one does not count as a
        // change.
        loadingState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final void onAddToCart(Product product) {
        ic.f_2.m("product", product);
        // Product taps in the order land here: the product's code travels under the productCode
        // key to the product display destination.
        ClasspathEntry[] entries = new ClasspathEntry[1];
        String code = product.getCode();
        entries[0] = new ClasspathEntry("productCode", code);
        Bundle bundle = BundleUtils.bundleOf(entries);
        ShopNavigation.navigateIfPresent(NavigationHelper.findNavController(this),
                R.id.action_orderFragment_to_productDisplayFragment, bundle);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments no load is launched, and loadingState keeps its initial TRUE.
        if (arguments != null) {
            String string = arguments.getString("orderCode");
            // A missing orderCode key yields an empty code, which is still sent to the load.
            if (string == null) {
                string = "";
            }
            orderCode = string;

            // Reading the lazy value here creates the view model, so its scope exists before the
            // launch below.
            OrderHistoryViewModel orderHistoryViewModel = (OrderHistoryViewModel) viewModel.getValue();
            String str = orderCode;
            if (str == null) {
                ic.f_2.A("mOrderHistoryCode");
                throw null;
            }
            // Wraps this fragment, so the load's completion can reach it through one callback.
            DispatchLambda action = new DispatchLambda(4, this);
            // The coroutine runs in the scope obtained from the view model, not from the view.
            Coroutines.launch(ScopeUtils.viewModelScope(orderHistoryViewModel), null, 0,
                    new OrderDetailsCoroutine(str, orderHistoryViewModel, action, null), 3);
        }
    }

    @Override
    public final void onProductSelected(Product product) {
        ic.f_2.m("product", product);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ic.f_2.m("inflater", inflater);

        // Inflated without attaching, because the fragment framework adds the returned root
        // itself.
        View inflate = inflater.inflate(R.layout.fragment_order_history, container, false);
        int number = R.id.order_details_compose_view;
        ComposeView composeView = (ComposeView) ViewFinder.findChildViewById(inflate, number);

        // A layout without the compose view fails at once, with the resource name in the message.
        if (composeView == null) {
            String resourceName = inflate.getResources().getResourceName(number);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        m4_2 fragmentOrderHistoryBinding = new m4_2((CoordinatorLayout) inflate, 17, composeView);
        this.binding = fragmentOrderHistoryBinding;
        // The returned root is the CoordinatorLayout the binding was built from.
        return (CoordinatorLayout) fragmentOrderHistoryBinding.X;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view be collected while the fragment itself stays
        // alive.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        String string = getString(R.string.order_title);
        ic.f_2.l("getString(R.string.order_title)", string);
        // The cast requires the host to be a BaseActivity; with no activity attached, the title is
        // skipped.
        BaseActivity appViewModel = (BaseActivity) getActivity();
        if (appViewModel != null)
            appViewModel.setActionBarTitle(string, false, true, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ic.f_2.m("view", view);
        m4_2 fragmentOrderHistoryBinding = binding;
        if (fragmentOrderHistoryBinding != null) {
            ComposeView composeView = (ComposeView) fragmentOrderHistoryBinding.Y;
            if (composeView != null) {
                // Set before setContent, so the composition created there is governed by it from
                // the start.
                composeView.setViewCompositionStrategy(ComposeViewStrategy.DISPOSE_ON_LIFECYCLE);
                composeView.setContent(ComposableFactory.create(new OrderDetailsContent(this, 3), true, 1878756796));
            }
        }
    }

    /**
     * The fragment's compose content: while loadingState holds, the progress overlay; then the order
     * from the view model's orderFlow, drawn by OrderUiKt.showOrderDetails, whose products open
     * through onAddToCart (the product display). The control-code action has no destination in
     * this fragment's navigation graph, so it is not handed on.
     */
    public static final class OrderDetailsContent implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
        private final OrderDetailsFragment fragment;
        private final int kind;

        public OrderDetailsContent(OrderDetailsFragment fragment, int kind) {
            this.fragment = fragment;
            this.kind = kind;
        }

        @Override
        public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
            // Masking the change flags with 11 and getting 2 (for example changed = 2, or 6, since
            // 6 & 11 = 2) while the composer allows skipping means nothing needs redrawing, so the
            // group is skipped and no state is read.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
            // Read on each composition; the lazy holder returns the same instance every time.
            OrderHistoryViewModel orderHistoryViewModel = (OrderHistoryViewModel) fragment.viewModel.getValue();
            // Collecting orderFlow as state makes each new order recompose this content.
            androidx.compose.runtime.State order =
                    SnapshotStateKt.collectAsState(orderHistoryViewModel.orderFlow, null, composer, 8, 1);
            // Reading loadingState inside composition subscribes this content to it, so setting it
            // to false swaps the overlay for the order.
            if (Boolean.TRUE.equals(fragment.loadingState.getValue())) {
                // Each branch opens its own group with a distinct key, so Compose keeps their
                // contents apart when the branch changes.
                composer.startReplaceableGroup(-1609480310);
                app.ui.compose2.ProgressOverlay.show(0, 1, composer, null);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1609480205);
                // A failed load ends loading with no order, which leaves the page empty.
                if (order.getValue() != null)
                app.order.ui.OrderUiKt.showOrderDetails((no.syvavex.model.OrderV3) order.getValue(),
                        new IgnoredNavigation(), new ProductNavigation(fragment), composer, 8);
                composer.endReplaceableGroup();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Opens a product of the order in the product display (onAddToCart). */
    static final class ProductNavigation extends lambdas.LambdaBase implements app.functions.OneArgFunction {
        private final OrderDetailsFragment fragment;

        ProductNavigation(OrderDetailsFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object product) {
            // Anything other than a Product here fails with ClassCastException.
            fragment.onAddToCart((Product) product);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The control-code action of the order, which this fragment does not navigate. */
    static final class IgnoredNavigation extends lambdas.LambdaBase implements app.functions.TwoArgFunction {
        IgnoredNavigation() {
            super(2);
        }

        @Override
        public Object invoke(Object first, Object second) {
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Loads the order with orderCode (app.api2's WaitingRoomPollRequest, the OrderV3 request): on
     * success it is stored in the view model and action runs (ends loading); on error action runs too.
     */
    public static final class OrderDetailsCoroutine implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        private final String orderCode;
        private final OrderHistoryViewModel viewModel;
        private final kotlin.jvm.functions.Function0 action;

        public OrderDetailsCoroutine(String orderCode, OrderHistoryViewModel viewModel,
                                     kotlin.jvm.functions.Function0 action, kotlin.coroutines.Continuation continuation) {
            this.orderCode = orderCode;
            this.viewModel = viewModel;
            this.action = action;
        }

        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public Object invoke(Object scope, Object continuation) {
            // Success goes through a DispatchLambda that holds the view model and action; the
            // request's own result is returned to the launching coroutine.
            return app.api2.WaitingRoomPollRequestKt.WaitingRoomPollRequest(this.orderCode,
                    (kotlin.jvm.functions.Function1) new app.callbacks.DispatchLambda(this.viewModel, 19, this.action),
                    (kotlin.jvm.functions.Function1) error -> {
                        // The error value itself is dropped; only action runs.
                        this.action.invoke();
                        return kotlin.Unit.INSTANCE;
                    },
                    (kotlin.coroutines.Continuation) continuation);
        }
    }
}
