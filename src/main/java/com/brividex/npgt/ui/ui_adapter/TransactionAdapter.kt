package com.brividex.npgt.ui.ui_adapter
