/*
 * Converts a loyalty profile response into the UI model for the netpoints profile screen. The
 * top-level mapper copies theme, welcome and status text directly and hands the barem list and
 * profile details to the two list builders below. None of these functions keep state, so they can
 * be called in any order.
 */
package mobi.ixlato.network.v2.presentation.netpoints

import mobi.ixlato.network.v2.data.model.response.netpoints.LoyaltyProfileResponseModel
import mobi.ixlato.network.v2.data.model.response.netpoints.ProfileDetails
import mobi.ixlato.network.v2.data.model.response.netpoints.CardBarem
import mobi.ixlato.network.v2.presentation.netpoints.model.CardInfoContentModel
import mobi.ixlato.network.v2.presentation.netpoints.model.NetpointsProfileUiData
import mobi.ixlato.network.v2.presentation.netpoints.model.StatusBaremLineModel

/**
 * Only profileDetails.theme is null-tolerant here; it yields null card colours. The background,
 * theme and card status objects are read without null checks.
 */
fun LoyaltyProfileResponseModel.toNetpointsProfileUiData() : NetpointsProfileUiData {
    return NetpointsProfileUiData(
        welcomeTitle = loyaltyCardProfileBackground.welcomeText,
        buttonText = loyaltyCardProfileBackground.detailsButtonText,
        textColor = loyaltyCardProfileBackground.theme.textColor,
        backgroundImage = loyaltyCardProfileBackground.profileBackgroundImageUrl,
        backgroundColor = loyaltyCardProfileBackground.theme.backgroundColor,
        pointWinInfoText = loyaltyCardProfileBackground.couponText,
        statusTitle = cardStatus.title,
        statusTransactionMessage = cardStatus.transactionReflectionTimeMessage,
        statusWarningMessage = cardStatus.statusMaintenanceMessage,
        cardBackgroundColor = profileDetails.theme?.backgroundColor?.substring(0, 7),
        cardTextColor = profileDetails.theme?.textColor,
        statusLine = cardStatus.baremList.toCardStatusLineList(),
        cardList = profileDetails.toListOfCardInfoContent(),
    )
}

/**
 * Builds one status line per barem and keeps the input order; an empty list maps to an empty list.
 */
fun List<CardBarem>.toCardStatusLineList() : List<StatusBaremLineModel> {
    val resultedList = mutableListOf<StatusBaremLineModel>()
    this.forEach { barem ->
        resultedList.add(
            StatusBaremLineModel(
                baremText = barem.baremText,
                colorCode = barem.hexCode,
                isSelected = barem.isSelected,
            )
        )
    }
    return resultedList
}

/**
 * Adds at most four cards in a fixed order: points summary, earning rate, next-barem progress,
 * status maintenance. A null section is skipped without leaving a gap. If every section is null,
 * the result is an empty list.
 */
fun ProfileDetails.toListOfCardInfoContent() : List<CardInfoContentModel> {
    val resultedList = mutableListOf<CardInfoContentModel>()
    pointsSummary?.let {
        resultedList.add(
            CardInfoContentModel(
                logo = it.logo,
                title = it.title,
                content = it.totalPoints.toString(),
                infoMessage = it.message,
            )
        )
    }
    earningRate?.let {
        resultedList.add(
            CardInfoContentModel(
                logo = it.logo,
                title = it.title,
                content = it.rewardRatio,
                infoMessage = it.message,
            )
        )
    }
    nextBaremProgress?.let {
        resultedList.add(
            CardInfoContentModel(
                logo = it.logo,
                title = it.title,
                content = it.remainingExpenditureForNextBarem,
                infoMessage = it.message,
            )
        )
    }
    statusMaintenanceSummary?.let {
        resultedList.add(
            CardInfoContentModel(
                logo = it.logo,
                title = it.title,
                content = it.statusProtectionAmount,
                infoMessage = it.message,
            )
        )
    }
    return resultedList
}
