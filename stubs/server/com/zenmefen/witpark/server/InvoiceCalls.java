package com.zenmefen.witpark.server;

import static com.zenmefen.witpark.server.StandInServer.fail;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * E-invoice calls: the member's paid month-card, parking and overtime orders not yet invoiced, and those invoiced (the
 * records); an order's invoice info, opening its invoice for a person or a company (the stand-in records it and makes
 * its PDF, a one-page file holding the invoice's fields, served back at the invoice's URL), and that URL.
 */
final class InvoiceCalls {

    static void register(StandInServer server) {
        Store store = server.store;

        // the member's paid orders that can still be invoiced, newest first; an empty page: no data
        server.on("GET", "invoiceOrder", r -> {
            String memberId = r.user().memberId;
            return page(r, store.orders.values().stream()
                    .filter(o -> memberId.equals(o.memberId) && invoiceable(o) && !store.invoices.containsKey(o.orderId))
                    .sorted(Comparator.comparing((Store.Order o) -> o.payDate).reversed()));
        });
        // the member's invoiced orders, the newest invoice first
        server.on("GET", "invoiceRecord", r -> {
            String memberId = r.user().memberId;
            return page(r, store.invoices.values().stream()
                    .sorted(Comparator.comparing((Store.Invoice i) -> i.openTime).reversed())
                    .map(i -> store.orders.get(i.orderId)).filter(o -> memberId.equals(o.memberId)));
        });
        // the invoice info of an order that can be invoiced: by orderId, or a parking record's last paid order
        server.on("GET", "privilege/getEinvoiceOrder", r -> {
            return info(toInvoice(store, r));
        });
        // open the invoice: invoiceType "1" a person (billingName), "2" a company (company, tax); tel
        server.on("GET", "privilege/openEinvoice", r -> {
            Store.Order order = toInvoice(store, r);
            Store.Invoice invoice = new Store.Invoice();
            invoice.orderId = order.orderId;
            invoice.invoiceType = r.p("invoiceType");
            invoice.tel = r.p("tel");
            if ("1".equals(invoice.invoiceType) && !empty(r.p("billingName"))) {
                invoice.billingName = r.p("billingName");
            } else if ("2".equals(invoice.invoiceType) && !empty(r.p("company")) && !empty(r.p("tax"))) {
                invoice.company = r.p("company");
                invoice.tax = r.p("tax");
            } else {
                throw fail(998);
            }
            if (empty(invoice.tel)) throw fail(998);
            invoice.invoiceUrl = server.keep(new Req.Part("invoice-" + order.orderId + ".pdf", "application/pdf",
                    pdf(fields(order, invoice))));
            store.invoices.put(order.orderId, invoice);
            return null;
        });
        // the member's order's invoice and the URL of its PDF (none while the order is not invoiced)
        server.on("GET", "invoiceUrl", r -> {
            Store.Order order = r.p("orderId") == null ? null : store.orders.get(r.p("orderId"));
            if (order == null || !r.user().memberId.equals(order.memberId)) throw fail(205);
            Map<String, Object> info = info(order);
            Store.Invoice invoice = store.invoices.get(order.orderId);
            if (invoice != null) {
                info.put("invoiceType", invoice.invoiceType);
                info.put("personalName", invoice.billingName);
                info.put("companyName", invoice.company);
                info.put("taxNo", invoice.tax);
                info.put("mobileNo", invoice.tel);
                info.put("invoiceUrl", invoice.invoiceUrl);
            }
            return info;
        });
    }

    /** A paid month-card, parking or overtime order (a recharge is not invoiced). */
    private static boolean invoiceable(Store.Order order) {
        return "1".equals(order.payStatus) && List.of("1", "2", "3").contains(order.businessSources);
    }

    /** The order that the invoice info and the invoicing calls name (205 if none can be invoiced; 620 if already invoiced). */
    private static Store.Order toInvoice(Store store, Req r) {
        Store.Order order = null;
        if (r.p("orderId") != null) {
            order = store.orders.get(r.p("orderId"));
        } else if (r.p("recordId") != null) {
            order = store.orders.values().stream()
                    .filter(o -> r.p("recordId").equals(o.businessId) && "1".equals(o.payStatus))
                    .max(Comparator.comparing((Store.Order o) -> o.payDate)).orElse(null);
        }
        if (order == null || !invoiceable(order)) throw fail(205);
        if (store.invoices.containsKey(order.orderId)) throw fail(620);
        return order;
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** QueryOrderBean: one page (pageNum from 1, pageSize) of the orders. */
    private static Map<String, Object> page(Req r, Stream<Store.Order> orders) {
        int size = Integer.parseInt(r.p("pageSize"));
        List<Map<String, String>> list = orders.skip((Integer.parseInt(r.p("pageNum")) - 1L) * size).limit(size)
                .map(o -> {
                    Map<String, String> bean = new LinkedHashMap<>();
                    bean.put("orderId", o.orderId);
                    bean.put("orderTime", Store.time(o.orderTime));
                    bean.put("orderMoney", o.orderMoney.toPlainString());
                    bean.put("businessSources", o.businessSources);
                    return bean;
                }).collect(Collectors.toList());
        if (list.isEmpty()) throw fail(205);
        return Collections.singletonMap("list", list);
    }

    /** InvoiceInfo of an order not yet invoiced: its id, isOpen "1" (every park issues e-invoices), the rest empty. */
    private static Map<String, Object> info(Store.Order order) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("orderId", order.orderId);
        for (String key : List.of("invoiceType", "invoiceTitle", "personalName", "companyName", "taxNo", "mobileNo")) {
            info.put(key, "");
        }
        info.put("isOpen", "1");
        return info;
    }

    /** What the invoice's PDF shows, a line each. */
    private static List<String> fields(Store.Order order, Store.Invoice invoice) {
        List<String> lines = new ArrayList<>();
        lines.add("电子普通发票");
        lines.add("订单编号：" + order.orderId);
        lines.add("项目：" + List.of("账户充值", "月卡续费", "停车费用", "超时费用").get(Integer.parseInt(order.businessSources)));
        lines.add("金额：" + order.orderMoney.toPlainString() + "元");
        lines.add("付款时间：" + Store.time(order.payDate));
        if ("1".equals(invoice.invoiceType)) {
            lines.add("抬头（个人）：" + invoice.billingName);
        } else {
            lines.add("抬头（单位）：" + invoice.company);
            lines.add("税号：" + invoice.tax);
        }
        lines.add("手机号：" + invoice.tel);
        lines.add("开票时间：" + Store.time(invoice.openTime));
        return lines;
    }

    /**
     * A one-page A4 PDF showing the lines in the standard Chinese font STSong-Light (a PDF reader supplies it), the
     * text written in UCS-2.
     */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 56 780 Td 24 TL\n");
        for (String line : lines) {
            text.append('<');
            for (char c : line.toCharArray()) text.append(String.format("%04X", (int) c));
            text.append("> Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [6 0 R] >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light"
                        + " /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 7 0 R"
                        + " /DW 1000 /W [1 95 500] >>",
                "<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880] /ItalicAngle 0"
                        + " /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
