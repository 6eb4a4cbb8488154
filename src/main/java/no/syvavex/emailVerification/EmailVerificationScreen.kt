/*
 * Shows an email-verification screen that asks the user to follow an emailed link and offers three
 * underlined text actions, each passing an EmailVerificationAction to the view model. The screen
 * reads model.emailVerificationState on every recomposition. Sent and error states show a
 * snackbar, and the loading state adds a progress indicator. A padded, coloured column holds the
 * texts and links, and a second full-size column pins an image to the bottom edge.
 * ClickableLinkText gives all three actions one shared link style.
 */
package no.syvavex.emailVerification

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import no.syvavex.R
import ui.common.LoadProgress
import app.theme.AppTypography

@Composable
fun EmailVerificationScreen(model: EmailVerificationViewModel = viewModel()) {
    // The scaffold state is remembered across recompositions, and its snackbarHostState is the
    // host that both snackbar effects post to.
    val snackBarHostState = rememberScaffoldState()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = snackBarHostState,
    ) {

        // Binding the state to a val lets the smart cast reach the message property inside each
        // branch.
        when(val state = model.emailVerificationState){
            is EmailVerificationState.EmailVerificationSent -> {
                // The effect is keyed on the host state, which does not change, so it launches
                // when this branch enters composition and is cancelled when the branch leaves. A
                // later EmailVerificationSent instance that arrives while this branch stays
                // composed does not launch it again.
                LaunchedEffect(snackBarHostState.snackbarHostState){
                    snackBarHostState.snackbarHostState.showSnackbar(state.message)
                }
            }
            is EmailVerificationState.Error -> {
                // This is a separate call site from the sent branch, so a switch from
                // EmailVerificationSent to Error starts a fresh effect with the error message.
                LaunchedEffect(snackBarHostState.snackbarHostState){
                    snackBarHostState.snackbarHostState.showSnackbar(state.message)
                }
            }
            else -> {}
        }

        // The background is applied before padding, so the colour also fills the 24 dp padded
        // margin.
        Column(
            Modifier
                .fillMaxHeight()
                .background(colorResource(id = R.color.vmp_swamp))
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painterResource(id = R.drawable.crest_syvavex),
                "",
                tint = colorResource(id = R.color.vmp_white)
            )
            Text(
                stringResource(id = R.string.verify_email),
                modifier = Modifier.padding(top = 24.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h1.copy(
                    color = colorResource(id = R.color.vmp_white)
                )
            )

            Text(
                stringResource(id = R.string.email_verification_info),
                modifier = Modifier.padding(top = 24.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = colorResource(id = R.color.vmp_white),
                    fontSize = 18.sp
                )
            )

            // This text has no top padding, so it sits directly below the info paragraph and reads
            // as its continuation.
            Text(
                stringResource(id = R.string.press_link_for_verification),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = colorResource(id = R.color.vmp_white),
                    fontSize = 18.sp
                )
            )

            Text(
                stringResource(id = R.string.no_mail_received),
                modifier = Modifier.padding(top = 24.dp),
                style = TextStyle(
                    color = colorResource(id = R.color.vmp_white),
                    fontSize = 16.sp
                )
            )

            // Each link only dispatches an action. Any visible result comes back through
            // emailVerificationState, which drives the snackbars and the loader above.
            ClickableLinkText(
                text = stringResource(id = R.string.get_new_verification_link),
                onClick = { model.handleUserAction(EmailVerificationAction.ResendVerificationEmail) }
            )


            Text(
                stringResource(id = R.string.already_verified_email),
                modifier = Modifier.padding(top = 24.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = colorResource(id = R.color.vmp_white),
                    fontSize = 16.sp
                )
            )

            ClickableLinkText(
                text = stringResource(id = R.string.did_verify_mail_already),
                onClick = { model.handleUserAction(EmailVerificationAction.CheckRequiresVerification) }
            )


            Text(
                stringResource(id = R.string.a_bad_time),
                modifier = Modifier.padding(top = 24.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = colorResource(id = R.color.vmp_white),
                    fontSize = 16.sp
                )
            )

            ClickableLinkText(
                text = stringResource(id = R.string.mypage_logout),
                onClick = { model.handleUserAction(EmailVerificationAction.Logout) }
            )

        }
        // This column fills the whole content area and arranges its child at the bottom, so the
        // image is laid out over the same space as the text column rather than below it.
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painterResource(id = R.drawable.flasker_oppdater),
                "",
                modifier = Modifier.fillMaxWidth()
            )
        }

        // The loader is emitted after both columns, so it is drawn on top of them while loading.
        if(model.emailVerificationState is EmailVerificationState.Loading){
            LoadProgress()
        }

    }
}

@Composable
fun ClickableLinkText(text: String, onClick: () -> Unit) {
    // The clickable modifier comes after the padding, so the 8 dp gap above the text is not part
    // of the touch target.
    Text(
        text,
        modifier = Modifier
            .padding(top = 8.dp).clickable(onClick = onClick),
        textAlign = TextAlign.Center,
        style = TextStyle(
            color = colorResource(id = R.color.vmp_white),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline
        )
    )
}

@Preview(showBackground = true)
@Composable
fun EmailVerificationPreview() {
    // The app's typography scale is applied through MaterialTheme for the preview.
    MaterialTheme(typography = AppTypography.AppTypographyScale) {
    }
}
