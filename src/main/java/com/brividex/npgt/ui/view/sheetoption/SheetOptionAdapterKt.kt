package com.brividex.npgt.ui.view.sheetoption
